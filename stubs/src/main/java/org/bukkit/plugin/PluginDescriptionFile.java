// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private Map<String, Object> yaml;

	/**
	 * Checks nothing here; Bukkit rejects a missing name or main.
	 */
	public PluginDescriptionFile(InputStream in) { yaml = new Yaml().load(in); }

	public String getName() { return (String) yaml.get("name"); }
	public String getVersion() { return String.valueOf(yaml.get("version")); }
	public String getMain() { return (String) yaml.get("main"); }
	public Map<?, ?> getCommands() { return (Map<?, ?>) yaml.get("commands"); }
}
