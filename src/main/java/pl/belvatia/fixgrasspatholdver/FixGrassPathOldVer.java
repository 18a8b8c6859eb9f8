/*
 * Temporarily swaps grass path blocks under players for other blocks, then later turns them back
 * into grass paths. onEnable registers the listener, writes default config, and sets the two flags
 * that onMove reads. onMove replaces every grass path in the 3x3 area below a player and hands
 * each replaced location to backToNormal, which schedules a restore that isPlayersInRadius can
 * postpone.
 */
package pl.belvatia.fixgrasspatholdver;

import fr.onecraft.clientstats.ClientStats;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FixGrassPathOldVer extends JavaPlugin implements Listener {
	/**
	 * random comes from the "random-blocks" config key; stats is true only when the ClientStats
	 * plugin is loaded, and it guards every ClientStats API call.
	 */
	boolean random, stats;
	
	@Override
    public void onEnable() {
		this.getLogger().info("Enabling SMC-FixGrassPathOldVer " + this.getDescription().getVersion());
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this, this);
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		this.random = this.getConfig().getBoolean("random-blocks");
		if(pm.getPlugin("ClientStats") != null) {
			this.stats = true;
		} else {
			// With stats false, onMove skips the protocol check, so blocks are swapped for every
			// player.
			Bukkit.getLogger().warning("ClientStats is needed for the correct operation of SMC-FixGrassPathOldVer");
			this.stats = false;
		}
    }
	
	@Override
    public void onDisable() {
		this.getLogger().info("Disabling SMC-FixGrassPathOldVer " + this.getDescription().getVersion());
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onMove(PlayerMoveEvent e) throws InterruptedException {
		// Clients above protocol 47 see grass paths themselves and are skipped
		if(stats && ClientStats.getApi().isVersionDetectionEnabled()
				&& ClientStats.getApi().getProtocol(e.getPlayer().getUniqueId()) > 47) return;
			
		// Scans the 3x3 blocks one level below the player's feet.
		for (double x = -1; x <= 1; x = x+1) {
		    for (double z = -1; z <= 1; z = z+1) {
		        // The same x and z offsets are added to the feet position, so a player at y 64.5
		        // checks blocks at y 63.5.
		        Location l = new Location(e.getPlayer().getWorld(),
		      e.getPlayer().getLocation().getX() + x,
		      e.getPlayer().getLocation().getY() - 1,
		      e.getPlayer().getLocation().getZ() + z);
		             // Only grass paths are swapped, so a block already replaced is not scheduled
		             // again while the player keeps moving on it.
		             if (l.getBlock().getType().equals(Material.GRASS_PATH)) {
		            	 if(random){
			    			 // Cases 1 to 3 all give grass, so the odds are grass 3/7, stone 2/7,
			    			 // gravel 1/7 and cobblestone 1/7.
			    			 switch (new Random().nextInt(7)){
			    			 	case 0:
			    			 		l.getBlock().setType(Material.GRAVEL);
			    			 		backToNormal(l);
			    			 		break;
			    			 	case 1:
			    			 		l.getBlock().setType(Material.GRASS);
			    			 		backToNormal(l);
			    			 		break;
			    			 	case 2:
			    			 		l.getBlock().setType(Material.GRASS);
			    			 		backToNormal(l);
			    			 		break;
			    			 	case 3:
			    			 		l.getBlock().setType(Material.GRASS);
			    			 		backToNormal(l);
			    			 		break;
			    			 	case 4:
			    			 		l.getBlock().setType(Material.STONE);
			    			 		backToNormal(l);
			    			 		break;
			    			 	case 5:
			    			 		l.getBlock().setType(Material.COBBLESTONE);
			    			 		backToNormal(l);
			    			 		break;
			    			 	case 6:
			    			 		l.getBlock().setType(Material.STONE);
			    			 		l.getBlock().setData((byte) 5);
			    			 		backToNormal(l);
			    			 		break;
			    			 }
		            	 } else {
		            		 l.getBlock().setType(Material.GRASS);
		    			 	 backToNormal(l);
		            	 }
		            	
		             } 
		    }
		}  
	}  
	
	// Restores the grass path after 100 ticks, retrying while players are nearby
	public void backToNormal(Location l){
    	Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
    		@Override
    		public void run() { 
    			// The restore happens only if the block is still one of the replacement types; a
    			// block changed to anything else is left alone.
    			if(l.getBlock().getType().equals(Material.GRASS) 
    					|| l.getBlock().getType().equals(Material.GRAVEL)
    					|| l.getBlock().getType().equals(Material.STONE)
    					|| l.getBlock().getType().equals(Material.COBBLESTONE)){
    				// A player within 2 blocks causes another 100-tick wait, and this repeats for
    				// as long as someone stays nearby.
    				if(!isPlayersInRadius(l, 2)) {
    					l.getBlock().setType(Material.GRASS_PATH);
    				} else {
    					backToNormal(l);
    				}
    			}
    		}
    	}, 100L);
    }
	
	public boolean isPlayersInRadius(Location location, int size) {
	    boolean found = false;
	    for(Player p : location.getWorld().getPlayers()){
	        // The loop does not stop at the first match; it checks every player in the world.
	        if(location.distance(p.getLocation()) <= size){
	            found = true;
	        }
	    }
	    return found;
	}
}
