package nl.cytevik.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "nl.cytevik.ipsm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.1.0";
  // Settings, not constants: -Dcytevik.baseUrl / -Dcytevik.signScanUrl point the app at another
  // server (the stub in stubs/ when run here).
  public static final String BASE_URL = System.getProperty("cytevik.baseUrl", "https://api.signs.example/api/placement/");
  public static final String SIGN_SCAN_URL = System.getProperty("cytevik.signScanUrl", "https://signs.example/api");
}
