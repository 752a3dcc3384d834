/*
 * Loads the system partition's build.prop into a Properties object when constructed, then answers
 * lookups with a caller-supplied default.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProperties
{
	public final Properties props = new Properties();

	public BuildProperties() throws IOException 
	{
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
			props.load(inputStream);
		}
		catch (Exception e) {
			VcLogger.debugWithException("BuildProperties", e);
		}
		finally
		{
			if (inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch (Exception e)
				{
					VcLogger.debugWithException("BuildProperties", e);
				}
			}
		}
	}

	public static BuildProperties create() throws IOException 
	{
		return new BuildProperties();
	}

	public String getProperty(String name, String defaultValue) 
	{
		return props.getProperty(name, defaultValue);
	}
}
