// Stand-in for Bukkit's materials: the music discs.
package org.bukkit;

public enum Material {
	RECORD_3, RECORD_4, RECORD_5, RECORD_6, RECORD_7, RECORD_8, RECORD_9, RECORD_10, RECORD_11, RECORD_12
}
