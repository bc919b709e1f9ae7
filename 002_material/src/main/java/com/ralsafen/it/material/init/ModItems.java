/*
 * Declares the mod's 71 plain items and one item group listing them. Each constant is created
 * through reg, which builds a registry key from MOD_ID and the given name, makes settings carrying
 * that key, lets the lambda finish the settings and construct the item, and registers the result.
 * Because these are static initializers, all 71 registrations happen in declaration order the
 * first time the class initializes, which RalsafenITMaterial triggers by calling register().
 * register() then adds the group, whose entry callback names every constant again plus the bench
 * block item from ModBlocks.
 */
package com.ralsafen.it.material.init;

import com.ralsafen.it.material.RalsafenITMaterial;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    // =========================
    // Raw Materials
    // =========================
    public static final class_1792 SILICON_WAFER     = reg("silicon_wafer", s -> new class_1792(s.method_7889(64)));
    /**
     * Every raw material passes 64 to method_7889 before construction; the lambda parameter s is
     * the keyed settings object reg supplies, so its chained result already carries the registry
     * key.
     */
    public static final class_1792 COPPER_WIRE       = reg("copper_wire", s -> new class_1792(s.method_7889(64)));
    /**
     * The string, not the field name, sets the registry path: this one registers as
     * ralsafen_it_material:carbon_fiber_sheet, so renaming the field leaves the entry unchanged
     * while changing the string moves it.
     */
    public static final class_1792 CARBON_FIBER_SHEET= reg("carbon_fiber_sheet", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 TITANIUM_PLATE    = reg("titanium_plate", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 LITHIUM_DUST      = reg("lithium_dust", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 OPTICAL_GLASS     = reg("optical_glass", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 CONDUCTIVE_PASTE  = reg("conductive_paste", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 RARE_EARTH_MAGNET = reg("rare_earth_magnet", s -> new class_1792(s.method_7889(64)));

    // =========================
    // Components
    // =========================
    public static final class_1792 CIRCUIT                  = reg("circuit", s -> new class_1792(s.method_7889(64)));
    /**
     * Components do not share one value: CIRCUIT passes 64, BOARD and MICROCONTROLLER 16,
     * COMPUTER_CHIP 4, SIGNAL_TRANSISTOR through PROCESSOR_CORE 64, and MOTOR_COIL through
     * PLASMA_IGNITER 16.
     */
    public static final class_1792 BOARD                    = reg("board", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 MICROCONTROLLER          = reg("microcontroller", s -> new class_1792(s.method_7889(16)));
    /**
     * COMPUTER_CHIP is also read by the group's icon supplier in register(), so removing or
     * renaming this field breaks that supplier at compile time.
     */
    public static final class_1792 COMPUTER_CHIP             = reg("computer_chip", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 SIGNAL_TRANSISTOR        = reg("signal_transistor", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 MEMORY_MODULE            = reg("memory_module", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 QUANTUM_CAPACITOR        = reg("quantum_capacitor", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 LASER_DIODE               = reg("laser_diode", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 RELAY_SWITCH             = reg("relay_switch", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 PROCESSOR_CORE            = reg("processor_core", s -> new class_1792(s.method_7889(64)));
    public static final class_1792 MOTOR_COIL               = reg("motor_coil", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 POWER_CELL               = reg("power_cell", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 SENSOR_CHIP              = reg("sensor_chip", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 SERVO                    = reg("servo", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 HYDRAULIC_PISTON         = reg("hydraulic_piston", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 COOLING_SYSTEM           = reg("cooling_system", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 RADAR_MODULE             = reg("radar_module", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 OPTICAL_SCANNER          = reg("optical_scanner", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 MAGNETIC_ROTOR           = reg("magnetic_rotor", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 PLASMA_IGNITER           = reg("plasma_igniter", s -> new class_1792(s.method_7889(16)));

    // Advanced Systems
    public static final class_1792 FLIGHT_CONTROLLER        = reg("flight_controller", s -> new class_1792(s.method_7889(4)));
    /**
     * Every advanced system item, FLIGHT_CONTROLLER through STABILIZATION_MATRIX, passes 4, the
     * same value as COMPUTER_CHIP.
     */
    public static final class_1792 ENGINE_ECU               = reg("engine_ecu", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 NAVIGATION_MODULE        = reg("navigation_module", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 AUTOPILOT_UNIT           = reg("autopilot_unit", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 AI_CORE                  = reg("ai_core", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 COMBAT_PROCESSOR          = reg("combat_processor", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 MACHINE_VISION_UNIT      = reg("machine_vision_unit", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 DRONE_LINK_SYSTEM        = reg("drone_link_system", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 ROBOTICS_OS_CHIP         = reg("robotics_os_chip", s -> new class_1792(s.method_7889(4)));
    public static final class_1792 STABILIZATION_MATRIX     = reg("stabilization_matrix", s -> new class_1792(s.method_7889(4)));

    // =========================
    // Assembly Kits ( 1 )
    // =========================
    public static final class_1792 DRONE_ASSEMBLY_KIT       = reg("drone_assembly_kit", s -> new class_1792(s.method_7889(1)));
    /**
     * All fifteen entries under this heading, from DRONE_ASSEMBLY_KIT to DEFENSE_PLATING, pass 1
     * to method_7889, the smallest value used in this class.
     */
    public static final class_1792 CAR_ASSEMBLY_KIT         = reg("car_assembly_kit", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 TRAIN_ASSEMBLY_KIT       = reg("train_assembly_kit", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 AIRPLANE_ASSEMBLY_KIT    = reg("airplane_assembly_kit", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 BOAT_ASSEMBLY_KIT        = reg("boat_assembly_kit", s -> new class_1792(s.method_7889(1)));
    /**
     * ROBOT_CHASSIS through DEFENSE_PLATING share the kits' heading and value; the group callback
     * splits them into separate blank-line blocks but keeps this order.
     */
    public static final class_1792 ROBOT_CHASSIS            = reg("robot_chassis", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 ROBOTIC_ARM              = reg("robotic_arm", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 HYDRAULIC_LEG            = reg("hydraulic_leg", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 VISION_CAMERA            = reg("vision_camera", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 ENERGY_REACTOR           = reg("energy_reactor", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 AI_MEMORY_BANK           = reg("ai_memory_bank", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 MOBILITY_TREADS          = reg("mobility_treads", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 HOVER_THRUSTER           = reg("hover_thruster", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 MANIPULATOR_CLAW         = reg("manipulator_claw", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 DEFENSE_PLATING          = reg("defense_plating", s -> new class_1792(s.method_7889(1)));

    // Upgrade Modules
    public static final class_1792 POWER_AMPLIFIER          = reg("power_amplifier", s -> new class_1792(s.method_7889(16)));
    /**
     * The five upgrade modules pass 16, the same value as the mechanical components.
     */
    public static final class_1792 NANO_COATING             = reg("nano_coating", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 GYRO_ACCELERATOR         = reg("gyro_accelerator", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 KINETIC_DAMPENER         = reg("kinetic_dampener", s -> new class_1792(s.method_7889(16)));
    public static final class_1792 CHEMICAL_INJECTOR        = reg("chemical_injector", s -> new class_1792(s.method_7889(16)));

    // =========================
    // Expert-Level
    // =========================
    public static final class_1792 MECH_ASSEMBLY_KIT        = reg("mech_assembly_kit", s -> new class_1792(s.method_7889(1)));
    /**
     * The five expert kits pass 1 like the standard kits.
     */
    public static final class_1792 ROVER_ASSEMBLY_KIT       = reg("rover_assembly_kit", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 HOVERCRAFT_ASSEMBLY_KIT  = reg("hovercraft_assembly_kit", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 TANK_ASSEMBLY_KIT        = reg("tank_assembly_kit", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 SUBMARINE_ASSEMBLY_KIT   = reg("submarine_assembly_kit", s -> new class_1792(s.method_7889(1)));

    /**
     * QUANTUM_AI_CORE through AUTONOMOUS_SWARM_CHIP are not kits but share the expert heading and
     * the value 1; the group callback lists them after the five expert kits, separated only by a
     * blank line.
     */
    public static final class_1792 QUANTUM_AI_CORE          = reg("quantum_ai_core", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 FUSION_REACTOR           = reg("fusion_reactor", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 NANO_REPAIR_SYSTEM       = reg("nano_repair_system", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 STEALTH_MODULE           = reg("stealth_module", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 WARP_DRIVE_CORE          = reg("warp_drive_core", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 HOLOGRAPHIC_PROJECTOR    = reg("holographic_projector", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 ANTIMATTER_CELL          = reg("antimatter_cell", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 AUTONOMOUS_SWARM_CHIP    = reg("autonomous_swarm_chip", s -> new class_1792(s.method_7889(1)));

    /**
     * The group key is built in its own key set, class_7924.field_44688, not the item one, and its
     * namespace is written as the literal ralsafen_it_material, equal to MOD_ID, so the two must
     * be edited together to stay aligned. It is declared after the items but used only inside
     * register(), which cannot run before static initialization finishes, so its position does not
     * matter.
     */
    private static final class_5321<class_1761> GROUP_KEY =
        class_5321.method_29179(class_7924.field_44688,
            class_2960.method_60655("ralsafen_it_material", "main"));

    /**
     * Calling this first forces class initialization, so all 71 reg calls above have run before
     * the body executes; the body then registers exactly one group under GROUP_KEY, and the common
     * initializer calls it once.
     */
    public static void register() {
        // The icon and entries are passed as lambdas, so COMPUTER_CHIP and the entry list are read
        // whenever the group invokes them rather than captured at build time; each call of the
        // icon supplier creates a new class_1799 around COMPUTER_CHIP.
        class_2378.method_39197(
            class_7923.field_44687,
            GROUP_KEY,
            FabricItemGroup.builder()
                .method_47320(() -> new class_1799(COMPUTER_CHIP))
                .method_47321(class_2561.method_43470("Ralsafen-IT Material"))
                .method_47317((ctx, entries) -> {
                    // Raw Materials
                    entries.method_45421(SILICON_WAFER);
                    // The callback ignores ctx and adds one item per call in the same order as the
                    // field declarations; each of the 71 constants appears exactly once, and a new
                    // item field stays out of the group until a matching line is added here.
                    entries.method_45421(COPPER_WIRE);
                    entries.method_45421(CARBON_FIBER_SHEET);
                    entries.method_45421(TITANIUM_PLATE);
                    entries.method_45421(LITHIUM_DUST);
                    entries.method_45421(OPTICAL_GLASS);
                    entries.method_45421(CONDUCTIVE_PASTE);
                    entries.method_45421(RARE_EARTH_MAGNET);

                    // Base Components
                    entries.method_45421(CIRCUIT);
                    // Base Components and Mechanical split the single Components field block:
                    // CIRCUIT to PROCESSOR_CORE here, MOTOR_COIL to PLASMA_IGNITER next.
                    entries.method_45421(BOARD);
                    entries.method_45421(MICROCONTROLLER);
                    entries.method_45421(COMPUTER_CHIP);
                    entries.method_45421(SIGNAL_TRANSISTOR);
                    entries.method_45421(MEMORY_MODULE);
                    entries.method_45421(QUANTUM_CAPACITOR);
                    entries.method_45421(LASER_DIODE);
                    entries.method_45421(RELAY_SWITCH);
                    entries.method_45421(PROCESSOR_CORE);

                    // Mechanical
                    entries.method_45421(MOTOR_COIL);
                    entries.method_45421(POWER_CELL);
                    entries.method_45421(SENSOR_CHIP);
                    entries.method_45421(SERVO);
                    entries.method_45421(HYDRAULIC_PISTON);
                    entries.method_45421(COOLING_SYSTEM);
                    entries.method_45421(RADAR_MODULE);
                    entries.method_45421(OPTICAL_SCANNER);
                    entries.method_45421(MAGNETIC_ROTOR);
                    entries.method_45421(PLASMA_IGNITER);

                    // Advanced Systems
                    entries.method_45421(FLIGHT_CONTROLLER);
                    entries.method_45421(ENGINE_ECU);
                    entries.method_45421(NAVIGATION_MODULE);
                    entries.method_45421(AUTOPILOT_UNIT);
                    entries.method_45421(AI_CORE);
                    entries.method_45421(COMBAT_PROCESSOR);
                    entries.method_45421(MACHINE_VISION_UNIT);
                    entries.method_45421(DRONE_LINK_SYSTEM);
                    entries.method_45421(ROBOTICS_OS_CHIP);
                    entries.method_45421(STABILIZATION_MATRIX);

                    // Assembly Kits
                    entries.method_45421(DRONE_ASSEMBLY_KIT);
                    entries.method_45421(CAR_ASSEMBLY_KIT);
                    entries.method_45421(TRAIN_ASSEMBLY_KIT);
                    entries.method_45421(AIRPLANE_ASSEMBLY_KIT);
                    entries.method_45421(BOAT_ASSEMBLY_KIT);

                    entries.method_45421(ROBOT_CHASSIS);
                    entries.method_45421(ROBOTIC_ARM);
                    entries.method_45421(HYDRAULIC_LEG);
                    entries.method_45421(VISION_CAMERA);
                    entries.method_45421(ENERGY_REACTOR);
                    entries.method_45421(AI_MEMORY_BANK);

                    entries.method_45421(MOBILITY_TREADS);
                    entries.method_45421(HOVER_THRUSTER);
                    entries.method_45421(MANIPULATOR_CLAW);
                    entries.method_45421(DEFENSE_PLATING);

                    // Upgrades
                    entries.method_45421(POWER_AMPLIFIER);
                    entries.method_45421(NANO_COATING);
                    entries.method_45421(GYRO_ACCELERATOR);
                    entries.method_45421(KINETIC_DAMPENER);
                    entries.method_45421(CHEMICAL_INJECTOR);

                    // Expert
                    entries.method_45421(MECH_ASSEMBLY_KIT);
                    entries.method_45421(ROVER_ASSEMBLY_KIT);
                    entries.method_45421(HOVERCRAFT_ASSEMBLY_KIT);
                    entries.method_45421(TANK_ASSEMBLY_KIT);
                    entries.method_45421(SUBMARINE_ASSEMBLY_KIT);

                    entries.method_45421(QUANTUM_AI_CORE);
                    entries.method_45421(FUSION_REACTOR);
                    entries.method_45421(NANO_REPAIR_SYSTEM);
                    entries.method_45421(STEALTH_MODULE);
                    entries.method_45421(WARP_DRIVE_CORE);
                    entries.method_45421(HOLOGRAPHIC_PROJECTOR);
                    entries.method_45421(ANTIMATTER_CELL);
                    entries.method_45421(AUTONOMOUS_SWARM_CHIP);

                    // The bench block item comes last and is the only entry from another class;
                    // reading ModBlocks.TECH_BENCH_ITEM here initializes ModBlocks if it has not
                    // been already, though RalsafenITMaterial registers blocks before items
                    // anyway.
                    entries.method_45421(ModBlocks.TECH_BENCH_ITEM);
                })
                .method_47324()
        );
    }

    // helper
    private static <T extends class_1792> T reg(String name, Function<class_1792.class_1793, T> factory) {
        // The key pairs class_7924.field_41197 with MOD_ID and the name, e.g. reg("servo", ...)
        // yields ralsafen_it_material:servo; ModBlocks.regBlockItem builds keys the same way and
        // already uses tech_bench, so item names here share that key space.
        class_5321<class_1792> key = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(RalsafenITMaterial.MOD_ID, name)
        );
        // Settings are created and keyed before the factory runs, so whatever the factory chains
        // onto s (here method_7889) builds on an object that already carries the key; the factory
        // may return any subtype T.
        T item = factory.apply(new class_1792.class_1793().method_63686(key));
        // Returns the object handed back by method_39197 after storing it in
        // class_7923.field_41178, so each constant holds the registered instance that the group
        // callback later reads.
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
