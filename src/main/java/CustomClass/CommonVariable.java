/*
 * Shared static state: a database handle that stays null until assigned, and one Common instance
 * created when the class loads.
 */
package CustomClass;

public class CommonVariable
{	
	public static CustomDataBase db;
	public static Common common = new Common();
}
