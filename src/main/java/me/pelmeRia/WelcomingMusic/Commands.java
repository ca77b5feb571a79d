/*
 * Handles the setjoinrecord command for players. With the single argument list it prints the
 * selectable record numbers. With a numeric argument it passes that number to the shared
 * Listeners, which stores it as the disc played to first-time joiners. Console senders get a
 * refusal, and players without the permission get no reply at all.
 */
package me.pelmeRia.WelcomingMusic;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	/**
	 * This is the same instance that is registered for join events, so a value set here applies to
	 * the next join.
	 */
	Listeners listener;
	
	public Commands(Listeners listener){
		this.listener = listener;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("setjoinrecord")){
			if(sender instanceof Player){
				Player player = (Player) sender;
				// Without this permission the command ends silently but still returns true, so no
				// usage text appears either.
				if(player.hasPermission("welcomingmusic.setjoinrecord")){			
					if(args.length == 1){
						if(args[0].equalsIgnoreCase("list")){
							player.sendMessage(ChatColor.GREEN + "List of record numbers: ");
							player.sendMessage("    " + ChatColor.BLUE + "3" + ChatColor.WHITE + "  - " + ChatColor.GRAY + "blocks");
							player.sendMessage("    " + ChatColor.BLUE + "4" + ChatColor.WHITE + "  - " + ChatColor.GRAY + "chirp");
							player.sendMessage("    " + ChatColor.BLUE + "5" + ChatColor.WHITE + "  - " + ChatColor.GRAY + "far");
							player.sendMessage("    " + ChatColor.BLUE + "6" + ChatColor.WHITE + "  - " + ChatColor.GRAY + "mall");
							player.sendMessage("    " + ChatColor.BLUE + "7" + ChatColor.WHITE + "  - " + ChatColor.GRAY + "mellohi");
							player.sendMessage("    " + ChatColor.BLUE + "8" + ChatColor.WHITE + "  - " + ChatColor.GRAY + "stal");
							player.sendMessage("    " + ChatColor.BLUE + "9" + ChatColor.WHITE + "  - " + ChatColor.GRAY + "strad");
							player.sendMessage("    " + ChatColor.BLUE + "10" + ChatColor.WHITE + " - " + ChatColor.GRAY + "ward");
							player.sendMessage("    " + ChatColor.BLUE + "11" + ChatColor.WHITE + " - " + ChatColor.GRAY + "11");
							player.sendMessage("    " + ChatColor.BLUE + "12" + ChatColor.WHITE + " - " + ChatColor.GRAY + "wait");
							player.sendMessage(ChatColor.YELLOW + "Currently the music discs '13' and 'cat' are missing from the bukkit API");
						}else{
							try{
								// Any integer is accepted here, for example 99, and Listeners
								// plays disc 12 for numbers it does not map.
								int record = Integer.parseInt(args[0]);
								listener.setRecType(record);
								player.sendMessage(ChatColor.GREEN + "Succesfully set the Joining music!");
							}catch(NumberFormatException e){
								player.sendMessage(ChatColor.RED + "You need to use the id of the record! Type '/setjoinrecord list' for more information!");
							}
						}
					}else{
						player.sendMessage(ChatColor.GREEN + "[WelcomingMusic]" + ChatColor.RED + "Not enough/Too many arguments!");
					}
				}
			}else{
				sender.sendMessage("[WelcomingMusic] " + ChatColor.RED + " Only in-game players can use this command!");
			}
			// Returning true for every setjoinrecord outcome suppresses the server's usage
			// message, while other command names return false.
			return true;
		}
		return false;
	}
}
