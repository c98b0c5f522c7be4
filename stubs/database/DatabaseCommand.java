// Stands in for outside code: the database plugin's command.
package database;

public class DatabaseCommand {
}
