// Stand-in for the Silent Gear mod: its metals and part items; building gear is not rebuilt here.
package net.silentchaos512.gear;

import java.util.*;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;
import net.silentchaos512.gear.item.*;

@Mod("silentgear")
public class SilentGear {
    /** Material name to its ingot; every part allows every material. */
    public static final Map<String, DeferredItem<Item>> MATERIALS = new LinkedHashMap<>();

    public SilentGear(IEventBus modEventBus, ModContainer modContainer) {
        DeferredRegister.Items items = DeferredRegister.createItems("silentgear");
        for (String metal : List.of("crimson_iron", "crimson_steel", "blaze_gold", "azure_silver", "azure_electrum", "tyrian_steel")) {
            MATERIALS.put(metal, items.register(metal + "_ingot", () -> new Item(new Item.Properties())));
        }
        for (String part : List.of("sword_blade", "katana_blade", "machete_blade", "spear_tip", "trident_prongs", "mace_core",
                "knife_blade", "dagger_blade", "pickaxe_head", "shovel_head", "axe_head", "paxel_head", "hammer_head",
                "excavator_head", "hoe_head", "mattock_head", "prospector_hammer_head", "saw_blade", "sickle_blade",
                "shear_blades", "fishing_reel_and_hook", "bow_limbs", "crossbow_limbs", "slingshot_limbs", "arrow_heads",
                "ring_shank", "bracelet_band", "necklace_chain", "helmet_plates", "chestplate_plates", "leggings_plates",
                "boot_plates", "shield_plate", "tool_rod", "tip")) {
            items.register(part, () -> new CompoundPartItem(new Item.Properties()));
        }
        items.register(modEventBus);
    }
}
