/*
 * A stand-in for the placement REST API and the QR lookup API: the in-memory data behind StubServer,
 * seeded from stub-data.json. Field names follow the app's DTOs; Gson writes them in snake_case.
 */
package nl.cytevik.stub;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class StubState {

    public static class User {
        public String userId;
        public String username;
        public String password;
        public String apiKey;
    }

    public static class Label {
        public int id;
        public String label;
    }

    public static class SignType {
        public int id;
        public String label;
        public boolean isTemporary;
        public String color;
    }

    public static class Street {
        public String name;
        public double latitude;
        public double longitude;
    }

    public static class QrCode {
        public int id;
        public String uuid;
        public String material;
        public Integer materialId;
        public String print;
        public Integer printId;
        public String edge;
        public Integer edgeId;
        public String foil;
        public Integer foilId;
        public Integer width;
        public Integer height;
        public String createdAt;
        public String updatedAt;
        public Integer sizeId;
        public Integer typeId;
        public String productionDate;
        public Integer manufacturerId;
        public Integer signId;
    }

    public static class Carrier {
        public int id;
        public int type;
        public double latitude;
        public double longitude;
        public String roadnumber;
        public String address;
        public boolean inFunction;
        public List<Sign> signs = new ArrayList<>();
        public boolean removed;
        public boolean isTemporary;
    }

    public static class Sign {
        public int id;
        public int type;
        public double latitude;
        public double longitude;
        public int orientation;
        public String text;
        public double heightFromGround;
        public String address;
        public String roadNumber;
        public int carrierId;
        public int carrierType;
        public String placementDate;
        public int placement;
        public String producedOn;
        public int supplier;
        public boolean inFunction;
        public boolean hasPhoto;
        public int dimensionsId;
        public boolean removed;
        public boolean isTemporary;
        public Integer qrId;
        /** The uploaded photo; transient, so it is never part of the JSON. */
        public transient byte[] photo;
    }

    /** The body of PUT v1/carriers and PUT v1/carriers/{id} (the app's CarrierOptions). */
    public static class CarrierOptions {
        public Double latitude;
        public Double longitude;
        public Integer type;
        public String address;
        public Boolean inFunction;
        public Boolean isTemporary;
    }

    /** The body of PUT v1/signs and PUT v1/signs/{id} (the app's SignOptions). */
    public static class SignOptions {
        public Double latitude;
        public Double longitude;
        public Integer type;
        public Integer orientation;
        public Integer dimensionsId;
        public Integer supplier;
        public String text;
        public Integer carrierId;
        public String address;
        public Boolean inFunction;
        public Double heightFromGround;
        public String producedOn;
        public Integer carrierType;
        public Integer placement;
        public String photo;
        public Boolean isTemporary;
        public Integer qrId;
    }

    /** The layout of stub-data.json. */
    static class Seed {
        List<User> users = new ArrayList<>();
        List<Label> carrierTypes = new ArrayList<>();
        List<SignType> signTypes = new ArrayList<>();
        List<Label> sizes = new ArrayList<>();
        List<Label> suppliers = new ArrayList<>();
        List<Street> streets = new ArrayList<>();
        List<QrCode> qrCodes = new ArrayList<>();
        List<Carrier> carriers = new ArrayList<>();
    }

    private Seed data;
    private final Map<Integer, Carrier> carriers = new HashMap<>();
    private final Map<Integer, Sign> signs = new HashMap<>();
    /** Session token to user, filled by login. */
    private final Map<String, User> sessions = new HashMap<>();
    private int nextCarrierId;
    private int nextSignId;

    public StubState() {
        reset();
    }

    /** Drops all changes and sessions and reloads stub-data.json. */
    public synchronized void reset() {
        try (Reader reader = new InputStreamReader(
                StubState.class.getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8)) {
            data = StubServer.GSON.fromJson(reader, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read stub-data.json", e);
        }
        carriers.clear();
        signs.clear();
        sessions.clear();
        nextCarrierId = 1;
        nextSignId = 1;
        for (Carrier carrier : data.carriers) {
            carriers.put(carrier.id, carrier);
            nextCarrierId = Math.max(nextCarrierId, carrier.id + 1);
            for (Sign sign : carrier.signs) {
                sign.carrierId = carrier.id;
                signs.put(sign.id, sign);
                nextSignId = Math.max(nextSignId, sign.id + 1);
            }
        }
    }

    // --- users and tokens

    /** A new session token for a known user name and password, or null. */
    public synchronized String login(String username, String password) {
        for (User user : data.users) {
            if (user.username.equals(username) && user.password.equals(password)) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user);
                return token;
            }
        }
        return null;
    }

    public synchronized User userForToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized User userForApiKey(String apiKey) {
        for (User user : data.users) {
            if (user.apiKey.equals(apiKey)) {
                return user;
            }
        }
        return null;
    }

    // --- lookup types and streets

    public synchronized List<Label> carrierTypes() {
        return data.carrierTypes;
    }

    public synchronized List<SignType> signTypes() {
        return data.signTypes;
    }

    public synchronized SignType signType(int id) {
        return data.signTypes.stream().filter(it -> it.id == id).findFirst().orElse(null);
    }

    public synchronized List<Label> sizes() {
        return data.sizes;
    }

    public synchronized List<Label> suppliers() {
        return data.suppliers;
    }

    /** Street names nearest the point first, each name once, at most limit. */
    public synchronized List<String> streetsNear(double lat, double lon, int limit) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        data.streets.stream()
                .sorted(Comparator.comparingDouble(s -> distance(lat, lon, s.latitude, s.longitude)))
                .forEach(s -> names.add(s.name));
        return new ArrayList<>(names).subList(0, Math.min(limit, names.size()));
    }

    // --- carriers

    /**
     * Carriers nearest the point first, at most limit. Removed ones are listed too, flagged removed:
     * the map keeps every carrier it has seen and takes a marker off only when its carrier comes back
     * removed.
     */
    public synchronized List<Carrier> carriersNear(double lat, double lon, int limit) {
        return carriers.values().stream()
                .sorted(Comparator.comparingDouble(c -> distance(lat, lon, c.latitude, c.longitude)))
                .limit(Math.max(limit, 0))
                .toList();
    }

    public synchronized Carrier carrier(int id) {
        return carriers.get(id);
    }

    public synchronized Carrier addCarrier(CarrierOptions options) {
        Carrier carrier = new Carrier();
        carrier.id = nextCarrierId++;
        carrier.inFunction = true;
        applyCarrier(carrier, options);
        carriers.put(carrier.id, carrier);
        return carrier;
    }

    public synchronized Carrier editCarrier(int id, CarrierOptions options) {
        Carrier carrier = carriers.get(id);
        if (carrier != null) {
            applyCarrier(carrier, options);
        }
        return carrier;
    }

    /** Marks the carrier and its signs removed. */
    public synchronized Carrier removeCarrier(int id) {
        Carrier carrier = carriers.get(id);
        if (carrier != null) {
            carrier.removed = true;
            carrier.signs.forEach(sign -> sign.removed = true);
        }
        return carrier;
    }

    private void applyCarrier(Carrier carrier, CarrierOptions options) {
        if (options.type != null) carrier.type = options.type;
        if (options.address != null) carrier.address = options.address;
        if (options.inFunction != null) carrier.inFunction = options.inFunction;
        if (options.isTemporary != null) carrier.isTemporary = options.isTemporary;
        if (options.latitude != null && options.longitude != null) {
            carrier.latitude = options.latitude;
            carrier.longitude = options.longitude;
            // The signs hang on the carrier, so a moved carrier takes them along.
            for (Sign sign : carrier.signs) {
                sign.latitude = carrier.latitude;
                sign.longitude = carrier.longitude;
            }
        }
    }

    // --- signs

    public synchronized Sign sign(int id) {
        return signs.get(id);
    }

    /** A new sign on options.carrierId, or null when that carrier does not exist or is removed. */
    public synchronized Sign addSign(SignOptions options) {
        Carrier carrier = options.carrierId == null ? null : carriers.get(options.carrierId);
        if (carrier == null || carrier.removed) {
            return null;
        }
        Sign sign = new Sign();
        sign.id = nextSignId++;
        sign.latitude = carrier.latitude;
        sign.longitude = carrier.longitude;
        sign.carrierType = carrier.type;
        sign.inFunction = true;
        sign.placementDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        applySign(sign, options);
        sign.carrierId = carrier.id;
        carrier.signs.add(sign);
        signs.put(sign.id, sign);
        return sign;
    }

    public synchronized Sign editSign(int id, SignOptions options) {
        Sign sign = signs.get(id);
        if (sign == null) {
            return null;
        }
        applySign(sign, options);
        // A changed carrier_id moves the sign to that carrier.
        Carrier target = options.carrierId == null ? null : carriers.get(options.carrierId);
        if (target != null && target.id != sign.carrierId) {
            Carrier old = carriers.get(sign.carrierId);
            if (old != null) old.signs.remove(sign);
            target.signs.add(sign);
            sign.carrierId = target.id;
        }
        return sign;
    }

    public synchronized Sign removeSign(int id) {
        Sign sign = signs.get(id);
        if (sign != null) {
            sign.removed = true;
        }
        return sign;
    }

    private void applySign(Sign sign, SignOptions o) {
        if (o.latitude != null) sign.latitude = o.latitude;
        if (o.longitude != null) sign.longitude = o.longitude;
        if (o.type != null) sign.type = o.type;
        if (o.orientation != null) sign.orientation = o.orientation;
        if (o.dimensionsId != null) sign.dimensionsId = o.dimensionsId;
        if (o.supplier != null) sign.supplier = o.supplier;
        if (o.text != null) sign.text = o.text;
        if (o.address != null) sign.address = o.address;
        if (o.inFunction != null) sign.inFunction = o.inFunction;
        if (o.heightFromGround != null) sign.heightFromGround = o.heightFromGround;
        if (o.producedOn != null) sign.producedOn = o.producedOn;
        if (o.carrierType != null) sign.carrierType = o.carrierType;
        if (o.placement != null) sign.placement = o.placement;
        if (o.isTemporary != null) sign.isTemporary = o.isTemporary;
        if (o.qrId != null) sign.qrId = o.qrId == 0 ? null : o.qrId;
        byte[] photo = decodePhoto(o.photo);
        if (photo != null) {
            sign.photo = photo;
            sign.hasPhoto = true;
        }
    }

    /** Base64 image data (line breaks allowed), or null for anything else, e.g. a content URI. */
    private static byte[] decodePhoto(String photo) {
        if (photo == null || photo.isBlank()) {
            return null;
        }
        try {
            return Base64.getDecoder().decode(photo.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // --- QR codes

    /** The QR code with this tag, its sign_id set to the sign (not removed) created with it. */
    public synchronized QrCode qrCode(String tag) {
        for (QrCode code : data.qrCodes) {
            if (code.uuid.equals(tag)) {
                code.signId = signs.values().stream()
                        .filter(s -> !s.removed && s.qrId != null && s.qrId == code.id)
                        .map(s -> s.id)
                        .max(Integer::compare)
                        .orElse(null);
                return code;
            }
        }
        return null;
    }

    /** Good enough to order points by distance at one city's scale. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dx = (lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double dy = lat2 - lat1;
        return dx * dx + dy * dy;
    }
}
