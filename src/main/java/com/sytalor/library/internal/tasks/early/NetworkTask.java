/*
 * Collects a snapshot of the device's active network into one NetworkTask protobuf message.
 * RunImpl finds the active network through ConnectivityManager, then reads its link properties,
 * HTTP proxy, DHCP server address, routes and capabilities, and finally the java.net interface
 * list, writing each result into a single shared builder. Most platform reads go through
 * ProtoSafeExecutor, whose returned builder is built and stored in the matching field. When the
 * manager, the active network or its link properties are missing, RunImpl returns early with only
 * the presence flags set so far. SerializeToProtoBinaryStream turns the finished message into
 * bytes.
 */
package com.sytalor.library.internal.tasks.early;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.RouteInfo;
import android.os.Build;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nth.protobuf.android.NetworkInterfaceOuterClass;
import nth.protobuf.android.NetworkTaskOuterClass;
import nth.protobuf.common.Types;

import app.checker.ProtoSafeExecutor;

import app.logger.Logger;

/**
 * RunImpl builds the message, and SerializeToProtoBinaryStream accepts only the NetworkTask type
 * that RunImpl produces.
 */
public class NetworkTask extends JavaTask {
    public NetworkTask() {
        // Impl.context is dereferenced here, so it must be set before a task is constructed. A
        // null system service is stored as is; RunImpl checks for it, not the constructor.
        this.connectivityManager = (ConnectivityManager) Impl.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Public and mutable. RunImpl and getActiveNetwork read it on every run, so replacing it
     * changes what later runs query, and setting it to null makes RunImpl return an empty message.
     */
    public ConnectivityManager connectivityManager;

    @Override
    public MessageLite RunImpl() {
        NetworkTaskOuterClass.NetworkTask.Builder builder = NetworkTaskOuterClass.NetworkTask.newBuilder();

        // With no manager nothing can be queried, so every field stays unset, including
        // hasActiveNetwork.
        if (connectivityManager == null)
            return builder.build();

        // Can be null on any SDK level: before M the fallback returns null when no network reports
        // itself connected.
        var activeNetwork = getActiveNetwork();

        // The presence flag is stored before the null check below, so a message that returns early
        // still records why the rest is empty.
        var hasActiveNetwork = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 65, () -> activeNetwork != null);
        // GeneratedMessageLite builders share their instance with the last built message, so
        // each builder setter runs copyOnWrite first. Without it, a setter could change a message
        // that build() already returned. The same holds for every field below.
        builder.setHasActiveNetwork(hasActiveNetwork.build());
        // Every later lookup needs a Network handle, so the message stops at the flag when none is
        // active.
        if (!isComponentAvailable(activeNetwork))
            return builder.build();


        // Reached only with a non-null network, thanks to the check above.
        var activeNetworkProperty = connectivityManager.getLinkProperties(activeNetwork);

        var hasLinkProperties = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 75, () -> activeNetworkProperty != null);
        builder.setHasLinkProperties(hasLinkProperties.build());

        // Every field from here on except the interface list derives from the link properties, so
        // a null here ends the run with the two presence flags only.
        if (!isComponentAvailable(activeNetworkProperty))
            return builder.build();

        // Domains, interface name and MTU are read now but set further down, together with the
        // private DNS and wake-on-LAN flags. Each setter writes its own field, so their order
        // doesn't matter.
        var domains = ProtoSafeExecutor.ExecuteSafeString("NetworkTask.java", 83, activeNetworkProperty::getDomains);
        var ifname = ProtoSafeExecutor.ExecuteSafeString("NetworkTask.java", 85, activeNetworkProperty::getInterfaceName);
        var mtu = ProtoSafeExecutor.ExecuteSafeInteger("NetworkTask.java", 88, activeNetworkProperty::getMtu, Build.VERSION_CODES.Q);

        // getNat64Prefix exists only from Android R, so below R the nat64Prefix field is left
        // unset rather than filled with an empty value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final IpPrefix nat64Prefix = activeNetworkProperty.getNat64Prefix();
            // The raw builder type lets both branches of the conditional share one variable, which
            // is why the built result is cast back to StringValue.
            GeneratedMessageLite.Builder emptyNat64Prefix = Types.StringValue.newBuilder();

            // With no NAT64 prefix configured, an empty StringValue is stored, so on R and later
            // the field is always present. Only the prefix's address is recorded, not its prefix
            // length.
            GeneratedMessageLite.Builder nat64PrefixValue = this.isComponentAvailable(nat64Prefix)
                    ? ProtoSafeExecutor.ExecuteSafeString("NetworkTask.java", 95, () -> nat64Prefix.getAddress().toString(), Build.VERSION_CODES.R)
                    : emptyNat64Prefix;

            builder.setNat64Prefix((Types.StringValue) nat64PrefixValue.build());
        }

        // The static helpers wrap single platform calls so the lambdas stay one expression; each
        // read here carries the version constant for its API level.
        var privateDnsActive = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 102, () -> isPrivateDnsActive(activeNetworkProperty), Build.VERSION_CODES.P);

        var wakeOnLanSupported = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 105, () -> isWakeOnLanSupported(activeNetworkProperty), Build.VERSION_CODES.R);

        builder.setDomains(domains.build());
        builder.setInterfaceName(ifname.build());
        builder.setMtu(mtu.build());
        builder.setPrivateDnsActive(privateDnsActive.build());
        builder.setWakeOnLanSupported(wakeOnLanSupported.build());

        // Read directly, not through the executor, and may be null when the network has no proxy.
        // The presence flag is set either way, but the five detail fields only when a proxy
        // exists.
        var  httpProxy = activeNetworkProperty.getHttpProxy();

        var hasHttpProxy = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 114, () -> isProxyPresent(httpProxy));
        builder.setHasHttpProxy(hasHttpProxy.build());

        if (isComponentAvailable(httpProxy)) {

            // The five proxy details are read before any of them is stored, then set as a group.
            // With no proxy they are all left unset rather than zero or empty.
            var httpProxyExclusionList = ProtoSafeExecutor.ExecuteSafeListOfStrings("NetworkTask.java", 119, () -> getExclusionList(httpProxy));
            var httpProxyHost = ProtoSafeExecutor.ExecuteSafeString("NetworkTask.java", 122, () -> httpProxy.getHost());
            var httpProxyPacFileUrl = ProtoSafeExecutor.ExecuteSafeString("NetworkTask.java", 124, () -> pacFileUrl(httpProxy));
            var httpProxyPort = ProtoSafeExecutor.ExecuteSafeInteger("NetworkTask.java", 126, () -> getPort(httpProxy));
            // Only the validity check passes a version constant here (R); the other four proxy
            // reads pass none.
            var httpProxyValid = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 129, () -> isProxyValid(httpProxy), Build.VERSION_CODES.R);

            builder.setProxyExclusionList(httpProxyExclusionList.build());
            builder.setProxyHost(httpProxyHost.build());
            builder.setProxyPacFileUrl(httpProxyPacFileUrl.build());
            builder.setProxyPort(httpProxyPort.build());
            builder.setProxyValid(httpProxyValid.build());


        }

        // getDhcpServerAddress returns null below Android R as well as when no server is reported.
        // On older devices hasDhcpServerAddress is therefore false no matter how the address was
        // assigned.
        var dhcpServerAddress = getDhcpServerAddress(activeNetworkProperty);
        var hasDhcpServerAddress = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 139, () -> isAddressPresent(dhcpServerAddress));
        builder.setHasDhcpServerAddress(hasDhcpServerAddress.build());

        if (isComponentAvailable(dhcpServerAddress)) {
            var dhcpServerHostAddress       = ProtoSafeExecutor.ExecuteSafeString("NetworkTask.java", 143, () -> dhcpServerAddress.getHostAddress(), Build.VERSION_CODES.R);
            var dhcpServerAnyLocal          = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 145, dhcpServerAddress::isAnyLocalAddress, Build.VERSION_CODES.R);
            var dhcpServerLoopback          = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 147, dhcpServerAddress::isLoopbackAddress, Build.VERSION_CODES.R);
            var dhcpServerMcGlobal          = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 149, dhcpServerAddress::isMCGlobal, Build.VERSION_CODES.R);
            var dhcpServerMcLinkLocal       = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 151, dhcpServerAddress::isMCLinkLocal, Build.VERSION_CODES.R);
            var dhcpServerMcNodeLocal       = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 153, dhcpServerAddress::isMCNodeLocal, Build.VERSION_CODES.R);
            var dhcpServerMcOrgLocal        = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 155, dhcpServerAddress::isMCOrgLocal, Build.VERSION_CODES.R);
            var dhcpServerMcSiteLocal       = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 157, dhcpServerAddress::isMCSiteLocal, Build.VERSION_CODES.R);
            var dhcpServerMulticast         = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 159, dhcpServerAddress::isMulticastAddress, Build.VERSION_CODES.R);
            var dhcpServerSiteLocal         = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 161, dhcpServerAddress::isSiteLocalAddress, Build.VERSION_CODES.R);

            builder.setDhcpServerHostAddress(dhcpServerHostAddress.build());
            builder.setDhcpServerAnyLocalAddress(dhcpServerAnyLocal.build());
            builder.setDhcpServerLoopbackAddress(dhcpServerLoopback.build());
            builder.setDhcpServerMcGlobal(dhcpServerMcGlobal.build());
            builder.setDhcpServerMcLinkLocal(dhcpServerMcLinkLocal.build());
            builder.setDhcpServerMcNodeLocal(dhcpServerMcNodeLocal.build());
            builder.setDhcpServerMcOrgLocal(dhcpServerMcOrgLocal.build());
            builder.setDhcpServerMcSiteLocal(dhcpServerMcSiteLocal.build());
            builder.setDhcpServerMulticastAddress(dhcpServerMulticast.build());
            builder.setDhcpServerSiteLocalAddress(dhcpServerSiteLocal.build());

        }

        // Routes are flattened to their toString forms in the order getRoutes returns them. An
        // empty route list gives an empty repeated field, not an unset one.
        var routes = ProtoSafeExecutor.ExecuteSafeListOfStrings("NetworkTask.java", 175, () -> {
            List<RouteInfo> result = activeNetworkProperty.getRoutes();
            var stringList = new ArrayList<String>();
            for (int i = 0; i < result.size(); i++) {
                stringList.add(result.get(i).toString());
            }
            return stringList;
        });
        builder.setRoutes(routes.build());

        // May be null for the active network. Then every bandwidth, transport and capability field
        // below stays unset, while hasNetworkCapabilities still records false.
        final var capability =  connectivityManager.getNetworkCapabilities(activeNetwork);
        var hasNetworkCapabilities = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 188, () -> capability != null);
        builder.setHasNetworkCapabilities(hasNetworkCapabilities.build());


        if (isComponentAvailable(capability)) {

            // The bandwidth, owner UID and signal strength values are read first and set as a
            // group. Only the UID and signal strength reads pass a version constant.
            var downstreamBandwidth = ProtoSafeExecutor.ExecuteSafeInteger("NetworkTask.java", 193, capability::getLinkDownstreamBandwidthKbps);
            var upstreamBandwidth = ProtoSafeExecutor.ExecuteSafeInteger("NetworkTask.java", 196, capability::getLinkUpstreamBandwidthKbps);

            var ownerUid = ProtoSafeExecutor.ExecuteSafeInteger("NetworkTask.java", 200, capability::getOwnerUid, Build.VERSION_CODES.R);
            var signalStrength = ProtoSafeExecutor.ExecuteSafeInteger("NetworkTask.java", 203, () -> signalStrength(capability), Build.VERSION_CODES.Q);

            builder.setLinkDownstreamBandwidthKbps(downstreamBandwidth.build());
            builder.setLinkUpstreamBandwidthKbps(upstreamBandwidth.build());
            builder.setOwnerUid(ownerUid.build());
            builder.setSignalStrength(signalStrength.build());

            // Each transport is tested on its own call, so nothing here stops more than one
            // transport flag from being true for the same network.
            var transportCellular = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 210, () -> capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
            builder.setTransportCellular(transportCellular.build());
            var transportWifi = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 214, () -> capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            builder.setTransportWifi(transportWifi.build());
            var transportBluetooth = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 218, () -> capability.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            builder.setTransportBluetooth(transportBluetooth.build());
            var transportEthernet = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 222, () -> capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            builder.setTransportEthernet(transportEthernet.build());
            var transportVpn = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 226, () -> capability.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
            builder.setTransportVpn(transportVpn.build());
            // Wi-Fi Aware goes through a helper with the O constant, and LoWPAN directly with
            // O_MR1; the five transports above pass no version.
            var transportWifiAware = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 231, () -> hasTransport5(capability), Build.VERSION_CODES.O);
            builder.setTransportWifiAware(transportWifiAware.build());
            var transportLowpan = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 237, () -> capability.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN), Build.VERSION_CODES.O_MR1);
            builder.setTransportLowpan(transportLowpan.build());

            // The first fourteen capability checks pass no version constant; from VALIDATED onward
            // each check carries the version constant for its API level.
            var capabilityMms = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 243, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_MMS));
            builder.setCapabilityMms(capabilityMms.build());
            var capabilitySupl = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 247, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_SUPL));
            builder.setCapabilitySupl(capabilitySupl.build());
            var capabilityDun = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 251, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_DUN));
            builder.setCapabilityDun(capabilityDun.build());
            var capabilityFota = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 255, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOTA));
            builder.setCapabilityFota(capabilityFota.build());
            var capabilityIms = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 259, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_IMS));
            builder.setCapabilityIms(capabilityIms.build());
            var capabilityCbs = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 263, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_CBS));
            builder.setCapabilityCbs(capabilityCbs.build());
            var capabilityWifiP2p = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 266, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_WIFI_P2P));
            builder.setCapabilityWifiP2p(capabilityWifiP2p.build());
            var capabilityIa = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 271, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_IA));
            builder.setCapabilityIa(capabilityIa.build());
            var capabilityRcs = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 275, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_RCS));
            builder.setCapabilityRcs(capabilityRcs.build());
            var capabilityXcap = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 279, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_XCAP));
            builder.setCapabilityXcap(capabilityXcap.build());
            var capabilityEims = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 283, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_EIMS));
            builder.setCapabilityEims(capabilityEims.build());
            var capabilityNotMetered = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 286, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
            builder.setCapabilityNotMetered(capabilityNotMetered.build());
            var capabilityInternet = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 290, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            builder.setCapabilityInternet(capabilityInternet.build());
            var capabilityNotRestricted = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 294, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED));
            builder.setCapabilityNotRestricted(capabilityNotRestricted.build());
            var capabilityTrusted = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 298, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED));
            builder.setCapabilityTrusted(capabilityTrusted.build());
            var capabilityNotVpn = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 302, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN));
            builder.setCapabilityNotVpn(capabilityNotVpn.build());

            var capabilityValidated = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 307, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED), Build.VERSION_CODES.M);
            builder.setCapabilityValidated(capabilityValidated.build());

            var capabilityCaptivePortal = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 313, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL), Build.VERSION_CODES.M);
            builder.setCapabilityCaptivePortal(capabilityCaptivePortal.build());

            var capabilityNotRoaming = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 319, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING), Build.VERSION_CODES.P);
            builder.setCapabilityNotRoaming(capabilityNotRoaming.build());

            var capabilityForeground = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 325, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND), Build.VERSION_CODES.P);
            builder.setCapabilityForeground(capabilityForeground.build());
            // NOT_CONGESTED is queried through a static helper rather than inline, with the P
            // constant like its neighbours.
            var capabilityNotCongested = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 331, () -> hasCapability20(capability), Build.VERSION_CODES.P);
            builder.setCapabilityNotCongested(capabilityNotCongested.build());
            // This helper queries capability 21 by its raw value, and its result fills the
            // not-suspended field.
            var capabilityNotSuspended = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 337, () -> hasCapability21(capability), Build.VERSION_CODES.P);
            builder.setCapabilityNotSuspended(capabilityNotSuspended.build());

            var capabilityMcx = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 344, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_MCX), Build.VERSION_CODES.Q);
            builder.setCapabilityMcx(capabilityMcx.build());

            var capabilityTemporarilyNotMetered = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 349, () -> capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED), Build.VERSION_CODES.R);
            builder.setCapabilityTemporarilyNotMetered(capabilityTemporarilyNotMetered.build());
        }

        // Never null: getNetworkInterfaces returns an empty list if enumeration fails at the
        // start.
        final var networkInterfacesList = getNetworkInterfaces();

        // This list comes from java.net rather than ConnectivityManager, so it covers every
        // interface the JVM enumerates, not only the active network's.
        builder.addAllNetworkInterfaces(networkInterfacesList);

        return builder.build();
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(MessageLite messageLite) {
        // Casts without checking, so passing any MessageLite other than a NetworkTask throws
        // ClassCastException.
        return ((NetworkTaskOuterClass.NetworkTask) messageLite).toByteArray();
    }

    /**
     * Like the other one-line helpers below, it lets a lambda above hold one platform call; it is
     * called only with a non-null proxy.
     */
    private static boolean isProxyValid(ProxyInfo proxy) { return  proxy.isValid(); }

    /**
     * Arrays.asList returns a fixed-size list backed by the array rather than a copy, so the list
     * must not be resized.
     */
    private static List<String> getExclusionList(ProxyInfo proxy) { return Arrays.asList(proxy.getExclusionList()); }

    private static boolean isWakeOnLanSupported(LinkProperties property) { return property.isWakeOnLanSupported(); }

    /**
     * Converts the proxy's PAC Uri to its string form for the StringValue field.
     */
    private static String pacFileUrl(ProxyInfo proxyInfo) { return proxyInfo.getPacFileUrl().toString(); }

    /**
     * Used only for the hasDhcpServerAddress flag; the detail block checks the same address with
     * isComponentAvailable.
     */
    private static boolean isAddressPresent(Inet4Address address) { return  address != null; }

    private static boolean hasCapability20(NetworkCapabilities capabilities)  { return  capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED); }

    private static boolean hasTransport5(NetworkCapabilities capabilities)  { return  capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE); }

    private static boolean isPrivateDnsActive(LinkProperties linkProperties)  { return linkProperties.isPrivateDnsActive();  }

    /**
     * Passes capability 21 as a raw integer instead of a named NetworkCapabilities constant.
     */
    private static boolean hasCapability21(NetworkCapabilities capabilities) { return  capabilities.hasCapability(21); }

    /**
     * Same null test as isComponentAvailable, called for the hasHttpProxy flag.
     */
    private static boolean isProxyPresent(ProxyInfo proxy) { return proxy != null; }

    private static int getPort(ProxyInfo proxyInfo) { return  proxyInfo.getPort(); }


    /**
     * Wrapped in a helper so the lambda in RunImpl stays a single call; RunImpl passes the Q
     * constant with it.
     */
    private static int signalStrength(NetworkCapabilities capabilities)
    { return  capabilities.getSignalStrength(); }


    /**
     * From Android M the manager reports the active network directly; older levels fall back to
     * scanning every network.
     */
    private Network getActiveNetwork() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return connectivityManager.getActiveNetwork();
        }

        // Without getActiveNetwork(), take the first network that reports itself connected.
        var network = connectivityManager.getAllNetworks();

        // The manager's array is null-checked before the loop; a null array skips straight to
        // returning null.
        if (network != null) {
            // The first connected entry in array order wins, so with several connected networks
            // the one chosen depends on getAllNetworks ordering.
            for(int i = 0 ; i < network.length; i++) {
                if (isNetworkConnectedDeprecated(connectivityManager, network[i])) {
                    return network[i];
                }
            }
        }

        // Null when no network reports itself connected, which RunImpl records as hasActiveNetwork
        // false.
        return null;
    }

    /**
     * Used only on the pre-M path, through the older NetworkInfo API.
     */
    private boolean isNetworkConnectedDeprecated(ConnectivityManager connectivityManager, Network network) {
        var networkInfo = connectivityManager.getNetworkInfo(network);

        // A network with no NetworkInfo counts as not connected instead of failing.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Returns null when the link properties are null or the SDK is below R, so callers must
     * null-check the result.
     */
    private Inet4Address getDhcpServerAddress(LinkProperties linkProperties) {
        Inet4Address result = null;

        if (linkProperties != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                result = linkProperties.getDhcpServerAddress();

        return result;
    }

    /**
     * Builds one NetworkInterface message per entry, recording the name plus the up, virtual and
     * point-to-point flags.
     */
    private List<NetworkInterfaceOuterClass.NetworkInterface> getNetworkInterfaces() {
        var result = new ArrayList<NetworkInterfaceOuterClass.NetworkInterface>();
        try {
            // Collections.list copies the enumeration into a list before the loop; a failure here
            // or inside the loop is handled by the catch below.
            var interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for(NetworkInterface anInterface : interfaces) {
                // A fresh builder for each interface keeps one entry's fields from carrying over
                // into the next.
                NetworkInterfaceOuterClass.NetworkInterface.Builder _interface = NetworkInterfaceOuterClass.NetworkInterface.newBuilder();
                var name = ProtoSafeExecutor.ExecuteSafeString("NetworkTask.java", 370, anInterface::getName);
                _interface.setName(name.build());
                var isUp = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 372, anInterface::isUp);
                _interface.setIsUp(isUp.build());
                var isVirtual = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 374, anInterface::isVirtual);
                _interface.setIsVirtual(isVirtual.build());
                var isPointToPoint = ProtoSafeExecutor.ExecuteSafeBoolean("NetworkTask.java", 376, anInterface::isPointToPoint);
                _interface.setIsPointToPoint(isPointToPoint.build());
                // An entry is added only after all four fields are set, so if the loop throws, the
                // list holds only the completed earlier entries.
                result.add(_interface.build());
            }
        } catch (Exception exception) {
            // The failure is logged and the method still returns the list built so far, possibly
            // empty, so RunImpl always gets a non-null list.
            Logger.logException("NetworkTask", "getNetworkInterfaces", exception);
        }

        return result;
    }

    /**
     * Public null check that guards each optional section in RunImpl; it tests the reference only,
     * not whether the object holds data.
     */
    public boolean isComponentAvailable(Object obj) {
        return obj != null;
    }

}
