// Stand-in for NeoForge's ModConfigSpec, reading the file with night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec {
	private FileConfig config;

	public void load(Path file) {
		config = FileConfig.of(file);
		// A missing file is not created with defaults, unlike NeoForge.
		if (Files.exists(file)) {
			config.load();
		}
	}

	public interface ConfigValue<T> {
		T get();
	}

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();
		private final List<String> path = new ArrayList<>();

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		/**
		 * Ignored here; NeoForge writes these comments into the file.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		public Builder translation(String key) {
			return this;
		}

		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
				Supplier<T> newElement, Predicate<Object> elementValidator) {
			List<String> key = new ArrayList<>(path);
			key.add(name);
			return () -> spec.config.getOrElse(key, defaultValue).stream().filter(elementValidator).toList();
		}

		public ModConfigSpec build() {
			return spec;
		}
	}
}
