// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, StandInPlayer> players = new HashMap<>();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public Command getPluginCommand(String name){
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Server server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object command : ((Map<?, ?>) description.get("commands")).keySet()){
			server.commands.put((String) command, new Command((String) command));
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name);
		server.pluginManager.addPlugin(name, plugin);
		plugin.onEnable();
		CommandSender console = message -> System.out.println("[CONSOLE] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()){
			String[] words = line.trim().split(" +");
			if(words[0].equals("join")){
				StandInPlayer player = server.player(words[1]);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
				player.playedBefore = true;
			}else if(words[0].equals("op")){
				server.player(words[1]).op = true;
			}else if(words.length > 1 && words[1].startsWith("/")){
				words[1] = words[1].substring(1);
				server.dispatch(server.player(words[0]), Arrays.copyOfRange(words, 1, words.length));
			}else{
				server.dispatch(console, words);
			}
		}
		plugin.onDisable();
	}

	private StandInPlayer player(String name){
		return players.computeIfAbsent(name, StandInPlayer::new);
	}

	private void dispatch(CommandSender sender, String[] words){
		Command command = commands.get(words[0]);
		if(command == null){
			sender.sendMessage("Unknown command.");
		}else{
			// The boolean from execute is ignored here, whereas Bukkit sends the command's
			// plugin.yml usage text when onCommand returns false.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	// An op holds every permission, any other player none.
	static class StandInPlayer implements Player {

		final String name;
		boolean op, playedBefore;

		StandInPlayer(String name){
			this.name = name;
		}

		public void sendMessage(String message){
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission){
			return op;
		}

		public boolean hasPlayedBefore(){
			return playedBefore;
		}

		public Location getLocation(){
			// Each call gives a new, empty Location, unlike Bukkit, where it is the player's
			// position.
			return new Location();
		}

		public <T> void playEffect(Location location, Effect effect, T data){
			System.out.println("[" + name + "] " + effect + " " + data);
		}
	}
}
