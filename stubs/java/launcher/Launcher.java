// Stand-in for the game's launcher and NeoForge's loader: loads the mods on a real bus, then runs a mode.
package launcher;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import com.tallavel.*;
import com.tallavel.hephaestussg.*;
import com.tallavel.hephaestussg.recipe.*;
import com.tallavel.hephaestussg.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.registries.*;
import net.silentchaos512.gear.*;

public class Launcher {
    public static final List<Class<?>> MODS = List.of(Hephaestus.class, SilentGear.class, HephaestusSilentGear.class);
    public static final List<String> LOADED = new ArrayList<>();
    public static final RegisterClientExtensionsEvent CLIENT_EXTENSIONS = new RegisterClientExtensionsEvent();
    /** Fluids before the blocks and buckets that hold them, as in the game. */
    private static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK,
            BuiltInRegistries.ITEM, BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER,
            BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.FLUID_TYPES, NeoForgeRegistries.INGREDIENT_TYPES);

    public static void main(String[] args) throws Exception {
        String toml = new String(Launcher.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml.substring(toml.indexOf("[[mods]]")));
        if (!modId.find() || MODS.stream().noneMatch(mod -> mod.getAnnotation(Mod.class).value().equals(modId.group(1)))) {
            throw new IllegalStateException("no @Mod class for the mod of neoforge.mods.toml");
        }
        switch (args.length == 0 ? "" : args[0]) {
            case "client" -> client(modId.group(1));
            case "data" -> data(Path.of(args[1]));
            case "cast" -> cast(args[1], args[2], Integer.parseInt(args[3]), Path.of(args[4]));
            default -> System.out.println("usage: client | data <dir> | cast <cast id> <fluid id> <mB> <dir that data wrote>");
        }
    }

    public static IEventBus load(Dist dist, List<Class<?>> mods) throws ReflectiveOperationException {
        FMLEnvironment.dist = dist;
        IEventBus bus = BusBuilder.builder().build();
        for (Class<?> mod : mods) {
            String id = mod.getAnnotation(Mod.class).value();
            mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer(id));
            LOADED.add(id);
        }
        REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
        if (dist == Dist.CLIENT) bus.post(CLIENT_EXTENSIONS);
        return bus;
    }

    private static void client(String modId) throws ReflectiveOperationException {
        load(Dist.CLIENT, MODS);
        for (Registry<?> registry : REGISTRIES) {
            List<String> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(ResourceLocation::getPath).toList();
            System.out.println(registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        BuiltInRegistries.CREATIVE_MODE_TAB.stream().forEach(tab -> System.out.println("tab " + tab.getDisplayName().key() + ", icon " + tab.getIconItem().getItem() + ": "
                    + tab.getDisplayItems().stream().map(stack -> stack.getItem().toString()).collect(Collectors.joining(", "))));
        CLIENT_EXTENSIONS.fluidTypes.forEach((type, client) -> System.out.printf("%s tint %08X, still %s, flowing %s%n",
                NeoForgeRegistries.FLUID_TYPES.getKey(type), client.getTintColor(), client.getStillTexture(), client.getFlowingTexture()));
    }

    private static void data(Path dir) throws Exception {
        DataGenerator generator = new DataGenerator(dir);
        load(Dist.CLIENT, MODS).post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.run();
        // Groups the written files by their third path part under dir, so
        // data/<namespace>/recipe/x.json counts under recipe, with kinds printed in sorted order.
        Files.walk(dir).filter(Files::isRegularFile).collect(Collectors.groupingBy(f -> dir.relativize(f).getName(2).toString(), TreeMap::new, Collectors.counting()))
                .forEach((kind, count) -> System.out.println(kind + ": " + count + " files"));
    }

    private static void cast(String castId, String fluidId, int amount, Path dir) throws Exception {
        load(Dist.DEDICATED_SERVER, MODS);
        Level level = new Level(new RecipeManager(dir, LOADED));
        FluidStack fluid = new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(fluidId)), amount);
        DynamicCastingRecipe recipe = CastingLogic.findTableRecipe(level, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(castId))), fluid);
        if (recipe == null) {
            System.out.println("no recipe matches " + castId + " with " + amount + " mB of " + fluidId);
            return;
        }
        System.out.println(recipe.getFluidAmount(level, fluid) + " mB, cooling time " + recipe.coolingTime()
                + ", consumes cast " + recipe.consumeCast() + ", gives " + recipe.assemble(level, fluid));
    }
}
