// Stands in for outside code: the Flutter engine's mutator kinds.
package mutators;

public enum MutatorKind { CLIP_RECT, CLIP_RRECT, TRANSFORM }
