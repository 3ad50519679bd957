// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent BUCKET_FILL_LAVA = new SoundEvent(ResourceLocation.withDefaultNamespace("item.bucket.fill_lava"));
    public static final SoundEvent BUCKET_EMPTY_LAVA = new SoundEvent(ResourceLocation.withDefaultNamespace("item.bucket.empty_lava"));
}
