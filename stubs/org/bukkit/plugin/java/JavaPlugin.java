// Stand-in for Bukkit's base class of a plugin's main class.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private String name;
	private FileConfiguration config;

	public final void init(String name){
		this.name = name;
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public Server getServer(){
		return Bukkit.getServer();
	}

	public Command getCommand(String name){
		return getServer().getPluginCommand(name);
	}

	/**
	 * Unlike Bukkit, no defaults from a bundled config.yml are applied; only the file on disk is
	 * loaded.
	 */
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			Path file = Path.of("plugins", name, "config.yml");
			if(Files.exists(file)){
				config.load(file);
			}
		}
		return config;
	}
}
