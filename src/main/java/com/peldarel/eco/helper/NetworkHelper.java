/*
 * Builds text descriptions of the host's network interfaces: MAC addresses, host names with IP
 * addresses, and a combined identification string. Each method that covers all interfaces walks
 * the interfaces the JVM reports, skips loopback and down interfaces, and joins the text for each
 * interface with "--". The per-interface methods do the formatting for one interface and are
 * reused by the all-interfaces methods. SocketExceptions are folded into the returned text instead
 * of being thrown.
 */
package com.peldarel.eco.helper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class NetworkHelper {

	private NetworkHelper() {

	}

	/**
	 * Formats each hardware byte as two uppercase hex digits joined by colons, with negative bytes
	 * printed in unsigned form, so bytes 0, 26 and -1 give 00:1A:FF; a null hardware address gives
	 * "NO MAC".
	 */
	public static String getMACAddress(NetworkInterface intf) {
		StringBuilder builder = new StringBuilder();

		try {
			byte[] hw = intf.getHardwareAddress();
			if (hw != null) {
				for (int i = 0; i < hw.length; i++) {
					builder.append(String.format("%02X", hw[i]));
					if (i < hw.length - 1) {
						builder.append(":");
					}
				}
			} else {
				builder.append("NO MAC");
			}
		} catch (SocketException e) {
			builder.append("NO MAC: " + e);
		}

		return builder.toString();
	}

	public static String getAllMACAddresses() {
		StringBuilder builder = new StringBuilder();

		try {
			Enumeration<NetworkInterface> networkIntfEnum = NetworkInterface
					.getNetworkInterfaces();
			NetworkInterface intf = null;
			while (networkIntfEnum.hasMoreElements()) {
				intf = networkIntfEnum.nextElement();
				// The separator is added only before the second and later entries, so one
				// interface gives no leading or trailing "--".
				if (!intf.isLoopback() && intf.isUp()) {

					if (builder.length() > 0) {
						builder.append("--");
					}

					builder.append(getMACAddress(intf));
				}
			}
		} catch (SocketException e) {
			// The error text is appended after whatever was already collected, so the result can
			// hold partial data followed by the error.
			builder.append("--cannot get information: " + e + "--");
		}

		return builder.toString();
	}

	/**
	 * Appends hostName/hostAddress for each address with nothing between entries; getHostName may
	 * do a reverse name lookup, so this call can be slow.
	 */
	public static String getInterfaceAddresses(NetworkInterface intf) {

		StringBuilder builder = new StringBuilder();

		Enumeration<InetAddress> inetAddressEnum = intf.getInetAddresses();
		InetAddress address = null;
		while (inetAddressEnum.hasMoreElements()) {
			address = inetAddressEnum.nextElement();
			builder.append(address.getHostName() + "/"
					+ address.getHostAddress());
		}

		return builder.toString();
	}

	public static String getAllInterfaceAddresses() {
		StringBuilder builder = new StringBuilder();

		try {
			Enumeration<NetworkInterface> networkIntfEnum = NetworkInterface
					.getNetworkInterfaces();
			NetworkInterface intf = null;
			while (networkIntfEnum.hasMoreElements()) {
				intf = networkIntfEnum.nextElement();

				if (!intf.isLoopback() && intf.isUp()) {

					if (builder.length() > 0) {
						builder.append("--");
					}

					builder.append(getInterfaceAddresses(intf));
				}
			}
		} catch (SocketException e) {
			builder.append("--cannot get information: " + e + "--");
		}

		return builder.toString();
	}

	/**
	 * For each up, non-loopback interface, produces addresses--MAC--name--display name, with "--"
	 * also between interfaces.
	 */
	public static String getNetworkIdent() {

		StringBuilder builder = new StringBuilder();

		try {
			Enumeration<NetworkInterface> networkIntfEnum = NetworkInterface
					.getNetworkInterfaces();
			NetworkInterface intf = null;
			while (networkIntfEnum.hasMoreElements()) {
				intf = networkIntfEnum.nextElement();

				if (!intf.isLoopback() && intf.isUp()) {

					if (builder.length() > 0) {
						builder.append("--");
					}

					builder.append(getInterfaceAddresses(intf));
					builder.append("--").append(getMACAddress(intf));
					builder.append("--" + intf.getName() + "--"
							+ intf.getDisplayName());
				}

			}
		} catch (SocketException e) {
			builder.append("--cannot get information: " + e + "--");
		}

		return builder.toString();
	}

}
