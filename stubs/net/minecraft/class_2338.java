package net.minecraft;

// Stand-in for Minecraft's BlockPos.
public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static final class_9139<class_2540, class_2338> field_48404 = class_9139.method_56437(class_2540::method_10807, class_2540::method_10811);
}
