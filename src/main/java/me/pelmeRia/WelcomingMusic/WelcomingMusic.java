/*
 * Wires the plugin together on enable: it loads the config and builds one Listeners shared by the
 * join handler and the command executor. It also logs start and stop.
 */
package me.pelmeRia.WelcomingMusic;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class WelcomingMusic extends JavaPlugin {

	Logger log = Logger.getLogger("minecraft");
	
	@Override
	public void onEnable(){
		Config config = new Config();
		// This must run before Listeners is built, because its constructor reads currentDefault.
		config.loadConfig();
		
		final Listeners listeners = new Listeners(config);
		
		getServer().getPluginManager().registerEvents(listeners, this);
		
		getCommand("setjoinrecord").setExecutor(new Commands(listeners));
		
		log.info("[WelcomingMusic] WelcomingMusic has been enabled!");
	}
	
	@Override
	public void onDisable(){
		log.info("[WelcomingMusic] WelcomingMusic has been disabled!");
	}
	
}
