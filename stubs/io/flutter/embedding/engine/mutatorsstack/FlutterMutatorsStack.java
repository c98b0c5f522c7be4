// Stands in for outside code: the Flutter engine's stack of view mutators.
package io.flutter.embedding.engine.mutatorsstack;

public class FlutterMutatorsStack {
}
