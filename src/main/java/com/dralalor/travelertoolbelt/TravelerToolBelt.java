package com.dralalor.travelertoolbelt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TravelerToolBelt
{
	public static final String MODID = "travelertoolbelt";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);
	public static boolean curiosLoaded;
}
