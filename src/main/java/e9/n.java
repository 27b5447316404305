package e9;

/**
 * OkHttp's android SocketAdapter. okhttp-jvm (the served OkHttp) has no
 * android platform package, so this stands for it; the copied code (app.web.WebHelper.adapterFor)
 * only returns one.
 */
public interface n {
}
