/*
 * Static table with one slot per SignInClient.ApiLevels.LEVELS entry (four): index 2 holds 1,
 * index 3 holds 2, and the rest stay 0.
 */
package app.signin;

public final class SignInApiMap {

    public static final int[] ORDINALS = new int[((int[]) SignInClient.ApiLevels.LEVELS.clone()).length];

    static {
        try{
            SignInApiMap.ORDINALS[2] = 1;
        }catch(NoSuchFieldError e) {
        }

        try {
            SignInApiMap.ORDINALS[3] = 2;
        } catch (NoSuchFieldError e) {
        }
    }


}
