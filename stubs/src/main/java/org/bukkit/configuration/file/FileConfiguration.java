// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private File file;
	private Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists()) values.putAll(new Yaml().load(Files.readString(file.toPath())));
	}

	public void addDefault(String key, Object value) { defaults.put(key, value); }
	private Object get(String key) { return values.getOrDefault(key, defaults.get(key)); }
	public int getInt(String key) { return ((Number) get(key)).intValue(); }
	public boolean getBoolean(String key) { return (Boolean) get(key); }
	/**
	 * A missing key gives the text "null" here; Bukkit returns null.
	 */
	public String getString(String key) { return String.valueOf(get(key)); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { if (value) defaults.forEach(values::putIfAbsent); }

	public void save() {
		file.getParentFile().mkdirs();
		try { Files.writeString(file.toPath(), new Yaml().dumpAsMap(values)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
