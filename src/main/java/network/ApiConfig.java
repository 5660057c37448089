package network;

/**
 * Where the app's backend lives. baseUrl is a setting: the start and the tests point it at the
 * stub backend on this machine.
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("api.base", "http://127.0.0.1:8080/");
    public static String pathSuffix = "1";
}
