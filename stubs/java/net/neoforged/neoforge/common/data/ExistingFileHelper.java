// Stand-in for NeoForge's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.*;

public class ExistingFileHelper {
    /**
     * Looks only on the class path, whereas NeoForge also searches given resource packs and
     * tracked generated files.
     */
    public boolean exists(ResourceLocation location, String folder, String suffix) {
        String path = "assets/" + location.getNamespace() + "/" + folder + "/" + location.getPath() + suffix;
        return getClass().getClassLoader().getResource(path) != null;
    }
}
