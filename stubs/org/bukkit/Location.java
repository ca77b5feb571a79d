// Stand-in for Bukkit's location in a world.
package org.bukkit;

public class Location {
}
