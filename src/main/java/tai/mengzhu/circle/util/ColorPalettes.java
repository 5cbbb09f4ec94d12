package tai.mengzhu.circle.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The swatch colours. Each list holds distinct colours, since the adapters find a position by value.
 */
public class ColorPalettes {
	public static List<Integer> getColors() {
		return parse("#000000", "#FFFFFF", "#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0");
	}

	public static List<Integer> getGraffitiColors() {
		return parse("#E53935", "#FB8C00", "#FDD835", "#43A047", "#1E88E5", "#8E24AA", "#212121");
	}

	private static List<Integer> parse(String... colors) {
		List<Integer> list = new ArrayList<>();
		for (String color : colors) {
			list.add(Color.parseColor(color));
		}
		return list;
	}
}
