// Stand-in game server, not a real one: loads the plug-in that plugin.yml names, hands it one action
// a line from standard input, and prints what players and the console are sent.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final World world = new World();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private Map<String, Object> commands;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		server.stop();
	}

	@SuppressWarnings("unchecked")
	public void start() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<String, Object>) description.getOrDefault("commands", Map.of());
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "":
			return;
		case "set":
			blockAt(words, 1).setType(Material.valueOf(words[4]));
			return;
		case "power":
			Block powered = blockAt(words, 1);
			powered.setPowered(true);
			pluginManager.callEvent(new BlockPhysicsEvent(powered));
			return;
		case "look":
			System.out.println(blockAt(words, 1).getType());
			return;
		case "console":
			command(console, words);
			return;
		}
		// Any unknown first word becomes a new player, while Bukkit knows only players who joined.
		Player player = players.computeIfAbsent(words[0], Player::new);
		switch (words[1]) {
		case "chat":
			pluginManager.callEvent(new PlayerChatEvent(player, line.trim().split("\\s+", 3)[2]));
			break;
		case "sneak":
			player.setSneaking("on".equals(words[2]));
			break;
		case "place":
			Material material = Material.valueOf(words[2]);
			Block placed = blockAt(words, 3);
			placed.setType(material);
			ItemStack inHand = player.getInventory().stream().filter(stack -> stack.getType() == material)
					.findFirst().orElse(new ItemStack(material, 1));
			// The item is not taken from the inventory, unlike block placement on a Bukkit server.
			pluginManager.callEvent(new BlockPlaceEvent(placed, player, inHand));
			break;
		case "break":
			Block broken = blockAt(words, 2);
			// The block becomes AIR whatever the handlers do, because the event has no cancel
			// flag; Bukkit keeps the block when a break is cancelled.
			pluginManager.callEvent(new BlockBreakEvent(broken, player));
			broken.setType(Material.AIR);
			break;
		case "inventory":
			for (ItemStack stack : player.getInventory()) {
				StringBuilder text = new StringBuilder(stack.getType() + " " + stack.getAmount());
				stack.getEnchantments().forEach((enchantment, level) -> text.append(" " + enchantment.getName() + " " + level));
				System.out.println(text);
			}
			break;
		default:
			command(player, words);
		}
	}

	private void command(CommandSender sender, String[] words) {
		String name = words[1].substring(1);
		if (words[1].startsWith("/") && commands.containsKey(name)) {
			// The boolean that onCommand returns is ignored, while Bukkit shows the command's
			// usage text when it is false.
			plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
		} else {
			sender.sendMessage("Unknown command");
		}
	}

	private Block blockAt(String[] words, int first) {
		return world.getBlockAt(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public World getWorld() {
		return world;
	}

}
