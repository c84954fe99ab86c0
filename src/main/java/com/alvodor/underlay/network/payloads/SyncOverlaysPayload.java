/*
 * Carries a full map of overlay positions to state tags from server to client. Encoding writes the
 * entry count and then each position and tag pair, and decoding reads the count and rebuilds a
 * HashMap of that size.
 */
package com.alvodor.underlay.network.payloads;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record SyncOverlaysPayload(Map<class_2338, class_2487> tags) implements class_8710 {
    public static final class_8710.class_9154<SyncOverlaysPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("underlay", "sync_overlays"));

    public static final class_9139<class_2540, SyncOverlaysPayload> CODEC = class_9139.method_56437(
            (class_2540 buf, SyncOverlaysPayload payload) -> {
                // The count goes first so the decoder knows how many pairs follow: two overlays
                // write 2, pos, tag, pos, tag.
                buf.method_10804(payload.tags().size());
                for (var entry : payload.tags().entrySet()) {
                    buf.method_10807(entry.getKey());
                    buf.method_10794(entry.getValue());
                }
            },
            (class_2540 buf) -> {
                int count = buf.method_10816();
                // Presized to the count, and a count of zero yields an empty map.
                Map<class_2338, class_2487> map = new HashMap<>(count);
                for (int i = 0; i < count; i++) {
                    // Java evaluates arguments left to right, so the position is read before its
                    // tag, matching the write order.
                    map.put(buf.method_10811(), buf.method_10798());
                }
                return new SyncOverlaysPayload(map);
            }
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
