// Stand-in.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
  private final ConfigSpec spec = new ConfigSpec();
  private final Map<String, String> comments = new LinkedHashMap<>();
  private CommentedFileConfig config;

  public void load(Path file) {
    config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
    config.load();
    spec.correct(config);
    comments.forEach(config::setComment);
    config.save();
  }

  public static class Builder {
    private final ForgeConfigSpec spec = new ForgeConfigSpec();
    private String comment;
    public Builder comment(String comment) { this.comment = comment; return this; }
    /**
     * The comment is never cleared, so later entries reuse it, while Forge's builder clears it
     * after each define.
     */
    public DoubleValue defineInRange(String path, double value, double min, double max) { spec.comments.put(path, comment); spec.spec.defineInRange(path, value, min, max); return new DoubleValue(spec, path); }
    public IntValue defineInRange(String path, int value, int min, int max) { spec.comments.put(path, comment); spec.spec.defineInRange(path, value, min, max); return new IntValue(spec, path); }
    public ForgeConfigSpec build() { return spec; }
  }

  public record DoubleValue(ForgeConfigSpec spec, String path) {
    /**
     * Throws NullPointerException before load, not Forge's state error.
     */
    public Double get() { return spec.config.get(path); }
  }

  public record IntValue(ForgeConfigSpec spec, String path) {
    public Integer get() { return spec.config.get(path); }
  }
}
