package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

// Stand-in for Fabric API's PayloadTypeRegistry: the codecs of one direction.
public class PayloadTypeRegistry extends java.util.HashMap<class_8710.class_9154<?>, class_9139<class_2540, ?>> {
	private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry(), C2S = new PayloadTypeRegistry();
	public static PayloadTypeRegistry playS2C() { return S2C; }
	public static PayloadTypeRegistry playC2S() { return C2S; }
	/**
	 * A second registration of an id replaces the codec here; Fabric API throws.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_2540, T> codec) { put(id, codec); }
	class_8710 carry(class_8710 payload) {
		class_9139<class_2540, class_8710> codec = (class_9139<class_2540, class_8710>) get(payload.method_56479());
		class_2540 buf = new class_2540();
		codec.encode().accept(buf, payload);
		return codec.decode().apply(buf);
	}
}
