package ContextorSimulator;

// le simulateur de contexteur : seulement transmis par setContexter
public class ContextorSimulator_2 {
}
