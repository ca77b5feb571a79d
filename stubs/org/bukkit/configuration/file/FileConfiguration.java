// Stand-in for Bukkit's YAML configuration, read and saved with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();

	public void load(Path file){
		try{
			Map<String, Object> loaded = new Yaml().load(Files.readString(file));
			// an empty file holds no values
			if(loaded != null){
				values.putAll(loaded);
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void set(String path, Object value){
		values.put(path, value);
	}

	/**
	 * Keys are flat here: a dotted path is one key, not nested sections as in Bukkit.
	 */
	public Object get(String path){
		return values.get(path);
	}

	public void save(String file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(Path.of(file), new Yaml(options).dump(values));
	}
}
