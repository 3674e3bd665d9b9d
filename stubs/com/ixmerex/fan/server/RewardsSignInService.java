// Stand-in for the rewards sign-in service (not to be had): the accounts of a data file (-Drewards.accounts=..., default stubs/data/rewards-accounts.json), kept in memory; answers as JSON text.
package com.ixmerex.fan.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RewardsSignInService {

    private static JsonObject accounts;
    private static final Map<String, JsonObject> signedIn = new HashMap<>();

    private RewardsSignInService() {
    }

    private static synchronized JsonObject accounts() {
        if (accounts == null) {
            try {
                accounts = JsonParser.parseString(Files.readString(Paths.get(
                        System.getProperty("rewards.accounts", "stubs/data/rewards-accounts.json")))).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return accounts;
    }

    /** {"token": ...} for an account's e-mail and password with an installation id, else null. */
    public static synchronized String authenticate(String email, String password, String installationId, String device) {
        JsonElement account = accounts().get(email.toLowerCase());
        if (account == null || installationId == null || !account.getAsJsonObject().get("password").getAsString().equals(password)) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        signedIn.put(token, account.getAsJsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer.toString();
    }

    /** {"email": ..., "emailConfirmed": ...} of the account signed in with the token, else null. */
    public static synchronized String profile(String token) {
        JsonObject account = signedIn.get(token);
        if (account == null) {
            return null;
        }
        JsonObject profile = account.deepCopy();
        profile.remove("password");
        return profile.toString();
    }
}
