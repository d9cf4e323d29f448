// Stand-in for the Fabric loader's start, not the real loader: it reads every fabric.mod.json on the
// classpath and creates and calls each "main" entrypoint that it names.
package standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

public final class Loader {
	private Loader() {
	}

	public static void start() throws Exception {
		for (URL url : Collections.list(Loader.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has("main"))
					continue;
				for (JsonElement entrypoint : entrypoints.getAsJsonArray("main"))
					((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
			}
		}
	}
}
