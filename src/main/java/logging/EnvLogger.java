package logging;

/**
 * Logger of the environment setup (EnvType.log). AppApplication only touches it, on start and
 * when a stored environment name is not an EnvType; nothing is written.
 */
public final class EnvLogger {
}
