package com.peldarel.eco.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Test;

public class NetworkHelperTest {

	@Test
	public void loopbackHasNoMacAndItsAddress() throws Exception {
		// 'lo' is the Linux loopback name; getByName returns null where no interface has that
		// name.
		NetworkInterface lo = NetworkInterface.getByName("lo");
		assertEquals("NO MAC", NetworkHelper.getMACAddress(lo));
		assertTrue(NetworkHelper.getInterfaceAddresses(lo).contains("127.0.0.1"));
	}

	@Test
	public void identNamesEachInterfaceThatIsUpAndNotLoopback()
			throws Exception {
		String ident = NetworkHelper.getNetworkIdent();
		String macs = NetworkHelper.getAllMACAddresses();
		String addresses = NetworkHelper.getAllInterfaceAddresses();
		for (NetworkInterface intf : Collections.list(NetworkInterface
				.getNetworkInterfaces())) {
			if (intf.isUp() && !intf.isLoopback()) {
				String mac = NetworkHelper.getMACAddress(intf);
				// Each ident entry is expected as '--', the MAC, '--', then the interface name.
				assertTrue(ident.contains("--" + mac + "--" + intf.getName()));
				assertTrue(macs.contains(mac));
				assertTrue(addresses.contains(NetworkHelper
						.getInterfaceAddresses(intf)));
			}
		}
		// Loopback is left out of the ident, so its address must not show in it.
		assertFalse(ident.contains("127.0.0.1"));
	}
}
