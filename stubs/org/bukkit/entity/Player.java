// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Declares only a few of the many methods of Bukkit's Player.
 */
public interface Player extends CommandSender {
	boolean hasPermission(String permission);

	boolean hasPlayedBefore();

	Location getLocation();

	<T> void playEffect(Location location, Effect effect, T data);
}
