/*
 * Remembers which music disc number to play and plays that disc at a player's location when they
 * join for the first time. Returning players hear nothing.
 */
package me.pelmeRia.WelcomingMusic;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listeners implements Listener {

	int record = 12;
	
	Config config;
	
	public Listeners(Config config){
		this.config = config;
		// keep the default record when the key is missing from the config
		Object stored = config.getData("currentDefault");
		if(stored instanceof Integer){
			record = (Integer) stored;
		}
	}
	
	/**
	 * Updates the in-memory value and persists it, so the choice outlives a restart.
	 */
	public void setRecType(int recType){
		record = recType;
		config.setData("currentDefault", recType);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent ev){
		if(!ev.getPlayer().hasPlayedBefore()){
			// RECORD_12 is the fallback, so any number outside 3 to 11, such as 12 or 99, keeps
			// it.
			Material recType = Material.RECORD_12;
			if(record == 3){
				recType = Material.RECORD_3;
			}else if(record == 4){
				recType = Material.RECORD_4;
			}else if(record == 5){
				recType = Material.RECORD_5;
			}else if(record == 6){
				recType = Material.RECORD_6;
			}else if(record == 7){
				recType = Material.RECORD_7;
			}else if(record == 8){
				recType = Material.RECORD_8;
			}else if(record == 9){
				recType = Material.RECORD_9;
			}else if(record == 10){
				recType = Material.RECORD_10;
			}else if(record == 11){
				recType= Material.RECORD_11;
			}
			Player player = ev.getPlayer();
			// Player.playEffect plays the effect for this player only, not for others nearby.
			player.playEffect(player.getLocation(), Effect.RECORD_PLAY, recType);
		}
	}
}
