package nth.protobuf.android;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types;

/** What a NetworkTask reports of the active network, its link, proxy, DHCP server, capabilities and interfaces. */
public final class NetworkTaskOuterClass {
    private NetworkTaskOuterClass() {
    }

    public static final class NetworkTask extends GeneratedMessageLite<NetworkTaskOuterClass.NetworkTask, NetworkTaskOuterClass.NetworkTask.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<NetworkTaskOuterClass.NetworkTask> PARSER;
        private static final NetworkTaskOuterClass.NetworkTask DEFAULT_INSTANCE = new NetworkTaskOuterClass.NetworkTask();
        private Types.BoolValue hasActiveNetwork_;
        private Types.BoolValue hasLinkProperties_;
        private Types.StringValue nat64Prefix_;
        private Types.StringValue domains_;
        private Types.StringValue interfaceName_;
        private Types.Int32Value mtu_;
        private Types.BoolValue privateDnsActive_;
        private Types.BoolValue wakeOnLanSupported_;
        private Types.BoolValue hasHttpProxy_;
        private Types.ListStringValue proxyExclusionList_;
        private Types.StringValue proxyHost_;
        private Types.StringValue proxyPacFileUrl_;
        private Types.Int32Value proxyPort_;
        private Types.BoolValue proxyValid_;
        private Types.BoolValue hasDhcpServerAddress_;
        private Types.StringValue dhcpServerHostAddress_;
        private Types.BoolValue dhcpServerAnyLocalAddress_;
        private Types.BoolValue dhcpServerLoopbackAddress_;
        private Types.BoolValue dhcpServerMcGlobal_;
        private Types.BoolValue dhcpServerMcLinkLocal_;
        private Types.BoolValue dhcpServerMcNodeLocal_;
        private Types.BoolValue dhcpServerMcOrgLocal_;
        private Types.BoolValue dhcpServerMcSiteLocal_;
        private Types.BoolValue dhcpServerMulticastAddress_;
        private Types.BoolValue dhcpServerSiteLocalAddress_;
        private Types.ListStringValue routes_;
        private Types.BoolValue hasNetworkCapabilities_;
        private Types.Int32Value linkDownstreamBandwidthKbps_;
        private Types.Int32Value linkUpstreamBandwidthKbps_;
        private Types.Int32Value ownerUid_;
        private Types.Int32Value signalStrength_;
        private Types.BoolValue transportCellular_;
        private Types.BoolValue transportWifi_;
        private Types.BoolValue transportBluetooth_;
        private Types.BoolValue transportEthernet_;
        private Types.BoolValue transportVpn_;
        private Types.BoolValue transportWifiAware_;
        private Types.BoolValue transportLowpan_;
        private Types.BoolValue capabilityMms_;
        private Types.BoolValue capabilitySupl_;
        private Types.BoolValue capabilityDun_;
        private Types.BoolValue capabilityFota_;
        private Types.BoolValue capabilityIms_;
        private Types.BoolValue capabilityCbs_;
        private Types.BoolValue capabilityWifiP2p_;
        private Types.BoolValue capabilityIa_;
        private Types.BoolValue capabilityRcs_;
        private Types.BoolValue capabilityXcap_;
        private Types.BoolValue capabilityEims_;
        private Types.BoolValue capabilityNotMetered_;
        private Types.BoolValue capabilityInternet_;
        private Types.BoolValue capabilityNotRestricted_;
        private Types.BoolValue capabilityTrusted_;
        private Types.BoolValue capabilityNotVpn_;
        private Types.BoolValue capabilityValidated_;
        private Types.BoolValue capabilityCaptivePortal_;
        private Types.BoolValue capabilityNotRoaming_;
        private Types.BoolValue capabilityForeground_;
        private Types.BoolValue capabilityNotCongested_;
        private Types.BoolValue capabilityNotSuspended_;
        private Types.BoolValue capabilityMcx_;
        private Types.BoolValue capabilityTemporarilyNotMetered_;
        private Internal.ProtobufList<NetworkInterfaceOuterClass.NetworkInterface> networkInterfaces_ = emptyProtobufList();

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<NetworkTaskOuterClass.NetworkTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setHasActiveNetwork(Types.BoolValue value) {
                copyOnWrite();
                instance.hasActiveNetwork_ = value;
                return this;
            }

            public Builder setHasLinkProperties(Types.BoolValue value) {
                copyOnWrite();
                instance.hasLinkProperties_ = value;
                return this;
            }

            public Builder setNat64Prefix(Types.StringValue value) {
                copyOnWrite();
                instance.nat64Prefix_ = value;
                return this;
            }

            public Builder setDomains(Types.StringValue value) {
                copyOnWrite();
                instance.domains_ = value;
                return this;
            }

            public Builder setInterfaceName(Types.StringValue value) {
                copyOnWrite();
                instance.interfaceName_ = value;
                return this;
            }

            public Builder setMtu(Types.Int32Value value) {
                copyOnWrite();
                instance.mtu_ = value;
                return this;
            }

            public Builder setPrivateDnsActive(Types.BoolValue value) {
                copyOnWrite();
                instance.privateDnsActive_ = value;
                return this;
            }

            public Builder setWakeOnLanSupported(Types.BoolValue value) {
                copyOnWrite();
                instance.wakeOnLanSupported_ = value;
                return this;
            }

            public Builder setHasHttpProxy(Types.BoolValue value) {
                copyOnWrite();
                instance.hasHttpProxy_ = value;
                return this;
            }

            public Builder setProxyExclusionList(Types.ListStringValue value) {
                copyOnWrite();
                instance.proxyExclusionList_ = value;
                return this;
            }

            public Builder setProxyHost(Types.StringValue value) {
                copyOnWrite();
                instance.proxyHost_ = value;
                return this;
            }

            public Builder setProxyPacFileUrl(Types.StringValue value) {
                copyOnWrite();
                instance.proxyPacFileUrl_ = value;
                return this;
            }

            public Builder setProxyPort(Types.Int32Value value) {
                copyOnWrite();
                instance.proxyPort_ = value;
                return this;
            }

            public Builder setProxyValid(Types.BoolValue value) {
                copyOnWrite();
                instance.proxyValid_ = value;
                return this;
            }

            public Builder setHasDhcpServerAddress(Types.BoolValue value) {
                copyOnWrite();
                instance.hasDhcpServerAddress_ = value;
                return this;
            }

            public Builder setDhcpServerHostAddress(Types.StringValue value) {
                copyOnWrite();
                instance.dhcpServerHostAddress_ = value;
                return this;
            }

            public Builder setDhcpServerAnyLocalAddress(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerAnyLocalAddress_ = value;
                return this;
            }

            public Builder setDhcpServerLoopbackAddress(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerLoopbackAddress_ = value;
                return this;
            }

            public Builder setDhcpServerMcGlobal(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerMcGlobal_ = value;
                return this;
            }

            public Builder setDhcpServerMcLinkLocal(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerMcLinkLocal_ = value;
                return this;
            }

            public Builder setDhcpServerMcNodeLocal(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerMcNodeLocal_ = value;
                return this;
            }

            public Builder setDhcpServerMcOrgLocal(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerMcOrgLocal_ = value;
                return this;
            }

            public Builder setDhcpServerMcSiteLocal(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerMcSiteLocal_ = value;
                return this;
            }

            public Builder setDhcpServerMulticastAddress(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerMulticastAddress_ = value;
                return this;
            }

            public Builder setDhcpServerSiteLocalAddress(Types.BoolValue value) {
                copyOnWrite();
                instance.dhcpServerSiteLocalAddress_ = value;
                return this;
            }

            public Builder setRoutes(Types.ListStringValue value) {
                copyOnWrite();
                instance.routes_ = value;
                return this;
            }

            public Builder setHasNetworkCapabilities(Types.BoolValue value) {
                copyOnWrite();
                instance.hasNetworkCapabilities_ = value;
                return this;
            }

            public Builder setLinkDownstreamBandwidthKbps(Types.Int32Value value) {
                copyOnWrite();
                instance.linkDownstreamBandwidthKbps_ = value;
                return this;
            }

            public Builder setLinkUpstreamBandwidthKbps(Types.Int32Value value) {
                copyOnWrite();
                instance.linkUpstreamBandwidthKbps_ = value;
                return this;
            }

            public Builder setOwnerUid(Types.Int32Value value) {
                copyOnWrite();
                instance.ownerUid_ = value;
                return this;
            }

            public Builder setSignalStrength(Types.Int32Value value) {
                copyOnWrite();
                instance.signalStrength_ = value;
                return this;
            }

            public Builder setTransportCellular(Types.BoolValue value) {
                copyOnWrite();
                instance.transportCellular_ = value;
                return this;
            }

            public Builder setTransportWifi(Types.BoolValue value) {
                copyOnWrite();
                instance.transportWifi_ = value;
                return this;
            }

            public Builder setTransportBluetooth(Types.BoolValue value) {
                copyOnWrite();
                instance.transportBluetooth_ = value;
                return this;
            }

            public Builder setTransportEthernet(Types.BoolValue value) {
                copyOnWrite();
                instance.transportEthernet_ = value;
                return this;
            }

            public Builder setTransportVpn(Types.BoolValue value) {
                copyOnWrite();
                instance.transportVpn_ = value;
                return this;
            }

            public Builder setTransportWifiAware(Types.BoolValue value) {
                copyOnWrite();
                instance.transportWifiAware_ = value;
                return this;
            }

            public Builder setTransportLowpan(Types.BoolValue value) {
                copyOnWrite();
                instance.transportLowpan_ = value;
                return this;
            }

            public Builder setCapabilityMms(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityMms_ = value;
                return this;
            }

            public Builder setCapabilitySupl(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilitySupl_ = value;
                return this;
            }

            public Builder setCapabilityDun(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityDun_ = value;
                return this;
            }

            public Builder setCapabilityFota(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityFota_ = value;
                return this;
            }

            public Builder setCapabilityIms(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityIms_ = value;
                return this;
            }

            public Builder setCapabilityCbs(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityCbs_ = value;
                return this;
            }

            public Builder setCapabilityWifiP2p(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityWifiP2p_ = value;
                return this;
            }

            public Builder setCapabilityIa(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityIa_ = value;
                return this;
            }

            public Builder setCapabilityRcs(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityRcs_ = value;
                return this;
            }

            public Builder setCapabilityXcap(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityXcap_ = value;
                return this;
            }

            public Builder setCapabilityEims(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityEims_ = value;
                return this;
            }

            public Builder setCapabilityNotMetered(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityNotMetered_ = value;
                return this;
            }

            public Builder setCapabilityInternet(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityInternet_ = value;
                return this;
            }

            public Builder setCapabilityNotRestricted(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityNotRestricted_ = value;
                return this;
            }

            public Builder setCapabilityTrusted(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityTrusted_ = value;
                return this;
            }

            public Builder setCapabilityNotVpn(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityNotVpn_ = value;
                return this;
            }

            public Builder setCapabilityValidated(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityValidated_ = value;
                return this;
            }

            public Builder setCapabilityCaptivePortal(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityCaptivePortal_ = value;
                return this;
            }

            public Builder setCapabilityNotRoaming(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityNotRoaming_ = value;
                return this;
            }

            public Builder setCapabilityForeground(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityForeground_ = value;
                return this;
            }

            public Builder setCapabilityNotCongested(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityNotCongested_ = value;
                return this;
            }

            public Builder setCapabilityNotSuspended(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityNotSuspended_ = value;
                return this;
            }

            public Builder setCapabilityMcx(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityMcx_ = value;
                return this;
            }

            public Builder setCapabilityTemporarilyNotMetered(Types.BoolValue value) {
                copyOnWrite();
                instance.capabilityTemporarilyNotMetered_ = value;
                return this;
            }

            public Builder addAllNetworkInterfaces(Iterable<? extends NetworkInterfaceOuterClass.NetworkInterface> values) {
                copyOnWrite();
                if (!instance.networkInterfaces_.isModifiable()) {
                    instance.networkInterfaces_ = GeneratedMessageLite.mutableCopy(instance.networkInterfaces_);
                }
                AbstractMessageLite.addAll(values, instance.networkInterfaces_);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NetworkTaskOuterClass.NetworkTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u003f\u0000\u0000\u0001\u003f\u003f\u0000\u0001\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0009\u0006\u0009\u0007\u0009\u0008\u0009\u0009\u0009\n\u0009\u000b\u0009\u000c\u0009\r\u0009\u000e\u0009\u000f\u0009\u0010\u0009\u0011\u0009\u0012\u0009\u0013\u0009\u0014\u0009\u0015\u0009\u0016\u0009\u0017\u0009\u0018\u0009\u0019\u0009\u001a\u0009\u001b\u0009\u001c\u0009\u001d\u0009\u001e\u0009\u001f\u0009\u0020\u0009\u0021\u0009\"\u0009\u0023\u0009\u0024\u0009\u0025\u0009\u0026\u0009\u0027\u0009\u0028\u0009\u0029\u0009\u002a\u0009\u002b\u0009\u002c\u0009\u002d\u0009\u002e\u0009\u002f\u0009\u0030\u0009\u0031\u0009\u0032\u0009\u0033\u0009\u0034\u0009\u0035\u0009\u0036\u0009\u0037\u0009\u0038\u0009\u0039\u0009\u003a\u0009\u003b\u0009\u003c\u0009\u003d\u0009\u003e\u0009\u003f\u001b", new Object[]{"hasActiveNetwork_", "hasLinkProperties_", "nat64Prefix_", "domains_", "interfaceName_", "mtu_", "privateDnsActive_", "wakeOnLanSupported_", "hasHttpProxy_", "proxyExclusionList_", "proxyHost_", "proxyPacFileUrl_", "proxyPort_", "proxyValid_", "hasDhcpServerAddress_", "dhcpServerHostAddress_", "dhcpServerAnyLocalAddress_", "dhcpServerLoopbackAddress_", "dhcpServerMcGlobal_", "dhcpServerMcLinkLocal_", "dhcpServerMcNodeLocal_", "dhcpServerMcOrgLocal_", "dhcpServerMcSiteLocal_", "dhcpServerMulticastAddress_", "dhcpServerSiteLocalAddress_", "routes_", "hasNetworkCapabilities_", "linkDownstreamBandwidthKbps_", "linkUpstreamBandwidthKbps_", "ownerUid_", "signalStrength_", "transportCellular_", "transportWifi_", "transportBluetooth_", "transportEthernet_", "transportVpn_", "transportWifiAware_", "transportLowpan_", "capabilityMms_", "capabilitySupl_", "capabilityDun_", "capabilityFota_", "capabilityIms_", "capabilityCbs_", "capabilityWifiP2p_", "capabilityIa_", "capabilityRcs_", "capabilityXcap_", "capabilityEims_", "capabilityNotMetered_", "capabilityInternet_", "capabilityNotRestricted_", "capabilityTrusted_", "capabilityNotVpn_", "capabilityValidated_", "capabilityCaptivePortal_", "capabilityNotRoaming_", "capabilityForeground_", "capabilityNotCongested_", "capabilityNotSuspended_", "capabilityMcx_", "capabilityTemporarilyNotMetered_", "networkInterfaces_", NetworkInterfaceOuterClass.NetworkInterface.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<NetworkTaskOuterClass.NetworkTask> parser = PARSER;
                    if (parser == null) {
                        synchronized (NetworkTaskOuterClass.NetworkTask.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(NetworkTaskOuterClass.NetworkTask.class, DEFAULT_INSTANCE);
        }
    }
}
