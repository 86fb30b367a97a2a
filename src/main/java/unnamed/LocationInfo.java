package unnamed;

/**
 * A location as sent with ad requests. All zero when no location is known.
 */
public class LocationInfo {
    public double latitude;
    public double longitude;
    public float accuracy;
    public long time;
    public double altitude;
    public float verticalAccuracy;
    public float bearing;
    public float speed;
    public boolean extras;
    public float bearingAccuracy;
    public float speedAccuracy;
}
