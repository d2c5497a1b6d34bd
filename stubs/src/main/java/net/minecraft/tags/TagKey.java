// Stand-in, not the engine's code: a tag's members come from data/<namespace>/tags/<registry>s/<path>.json on the class path, as a data pack gives them.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new HashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

	public boolean contains(ResourceLocation id) { return MEMBERS.computeIfAbsent(this, TagKey::load).contains(id); }

	private static Set<ResourceLocation> load(TagKey<?> tag) {
		Set<ResourceLocation> ids = new HashSet<>();
		// Only the first matching class path file is read, and each value is taken as a plain id;
		// Minecraft merges all packs and expands # references.
		String path = "data/" + tag.location.m_135827_() + "/tags/" + tag.registry.m_135782_().m_135815_() + "s/" + tag.location.m_135815_() + ".json";
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in != null)
				for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
					ids.add(new ResourceLocation(e.getAsString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return ids;
	}
}
