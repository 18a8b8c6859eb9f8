/*
 * Simulates one plugin run: a player stands over four GRASS_PATH blocks, one move event fires, and
 * the row is printed once per 100-tick step, three times.
 */
package pl.belvatia.fixgrasspatholdver;

import fr.onecraft.clientstats.ClientStats;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;

public class Example {
	public static void main(String[] args) throws Exception {
		System.out.print(run(args));
	}

	public static String run(String... args) throws Exception {
		// Must come first: its constructor installs the static server that ClientStats and the
		// plugin read.
		Server server = new Server();
		World world = new World();
		Player player = new Player(world, 1.5, 65, 0.5);
		world.getPlayers().add(player);
		for (int x = 0; x < 4; x++) world.getBlockAt(x, 64, 0).setType(Material.GRASS_PATH);
		// With no argument, no ClientStats registers on this server.
		if (args.length > 0) new ClientStats().protocols.put(player.getUniqueId(), Integer.valueOf(args[0]));
		FixGrassPathOldVer plugin = new FixGrassPathOldVer();
		plugin.onEnable();
		server.callEvent(new PlayerMoveEvent(player));
		String out = "";
		for (int step = 0; step < 3; step++) {
			for (int x = 0; x < 4; x++) out += world.getBlockAt(x, 64, 0).getType() + " ";
			out += "\n";
			if (step == 1) world.getPlayers().remove(player);
			server.advance(100);
		}
		plugin.onDisable();
		return out;
	}
}
