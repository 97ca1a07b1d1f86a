// Bukkit API stand-in.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender {
	String getName();

	/**
	 * Prints to standard output instead of chatting.
	 */
	default void sendMessage(String message) {
		System.out.println("to " + getName() + ": " + message);
	}
}
