package api;

/**
 * The server API of QuaraVan. Its calls are declared together with the screens that make them.
 */
public interface ApiService {
}
