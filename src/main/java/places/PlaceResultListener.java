package places;

/**
 * Receives the outcome of a places search.
 */
public interface PlaceResultListener {
    /** A place was found; its name is handed on. */
    void setSelectedPlace(String place);

    /** The search found no place. */
    void onEmpty();
}
