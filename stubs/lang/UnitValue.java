// Stands in for outside code: Kotlin's Unit, handed on to kotlin-stdlib.
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
