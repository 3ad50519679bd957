// Stand-in for NeoForge's FluidType; how a fluid behaves and sounds is the engine's work.
package net.neoforged.neoforge.fluids;

import net.minecraft.sounds.*;
import net.neoforged.neoforge.common.*;

public class FluidType {
    /**
     * Properties are ignored here, so a type keeps none of its settings, whereas NeoForge's
     * FluidType copies them in.
     */
    public FluidType(Properties properties) {}

    public static final class Properties {
        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String descriptionId) { return this; }

        public Properties canExtinguish(boolean canExtinguish) { return this; }

        public Properties canConvertToSource(boolean canConvertToSource) { return this; }

        public Properties supportsBoating(boolean supportsBoating) { return this; }

        public Properties sound(SoundAction action, SoundEvent sound) { return this; }

        public Properties temperature(int temperature) { return this; }

        public Properties density(int density) { return this; }

        public Properties viscosity(int viscosity) { return this; }

        public Properties lightLevel(int lightLevel) { return this; }
    }
}
