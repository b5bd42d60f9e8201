package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class ResumeTokens {
  @JvmField
  @NotNull
  public static final ResumeToken resumeToken = new ResumeToken("RESUME_TOKEN");
}
