package net.minecraft;

import java.util.function.*;

// Stand-in for Minecraft's PacketCodec.
public record class_9139<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
	public static <B, V> class_9139<B, V> method_56437(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new class_9139<>(encoder, decoder); }
	public static <B, C, T> class_9139<B, C> method_56434(class_9139<B, T> codec, Function<C, T> getter, Function<T, C> constructor) { return new class_9139<>((buf, value) -> codec.encode.accept(buf, getter.apply(value)), buf -> constructor.apply(codec.decode.apply(buf))); }
}
