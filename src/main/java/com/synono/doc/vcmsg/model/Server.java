/*
 * A server address body whose ip, port, protocolType and isIternal fields ServerMeta numbers 1 to
 * 4. Only ip and port have getters; protocolType and isIternal are filled through setters and
 * otherwise read as public fields.
 */
package com.synono.doc.vcmsg.model;

/**
 * One conference server address handed to the engine; protocolType is BizLogicAdaptor's
 * COMM_PROTOCOL_UDP or COMM_PROTOCOL_TCP_WS.
 */
public class Server extends MsgBody {
	public String ip;
	public int port;
	public int protocolType;
	public boolean isIternal;

	public String getIp() {
		return ip;
	}
	public int getPort() {
		return port;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setPort(int port) {
		this.port = port;
	}
	public void setProtocolType(int protocolType) {
		this.protocolType = protocolType;
	}
	public void setIsIternal(boolean isIternal) {
		this.isIternal = isIternal;
	}
}
