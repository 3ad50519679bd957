// Stand-in for NeoForge's ItemModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import java.util.function.*;

public class ItemModelBuilder {
    public final JsonObject json = new JsonObject();

    /**
     * Takes a one-argument factory, whereas NeoForge's also passes an ExistingFileHelper.
     */
    public <L> L customLoader(Function<ItemModelBuilder, L> loaderFactory) { return loaderFactory.apply(this); }
}
