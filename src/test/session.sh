set -e
mkdir -p target/plugins/DcNeedTF
cd target
echo 1.1 >70316
echo "MessageT: '&bCome along'" >plugins/DcNeedTF/config.yml
printf 'PluginMaker\nAnn\nAnn nt town\nPluginMaker nf faction\nAnn need\n' | LC_ALL=C.UTF-8 mvn -q -f ../pom.xml compile exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dspigot.api=file: 2>log | sed 's/\x1b\[0m//' >out
grep -q 'Stable Version: 1.1 is out!' log
grep -q 'available: 1.1' log
grep -q Prefix1 plugins/*/*
diff - out <<'END'
[DcNeedTF] by PluginMaker!
to PluginMaker: §8[§6DCNeedTF§8]§7 §c§l§This server uses your plugin! §8[§6DCNeedTF§8]§7 
§6[Town]§a Ann
§7§bCome along
§6[Faction]§a PluginMaker
§7§eneeds a faction!
to Ann: §4Usage: /need [town] or [faction] 
[DcNeedTF] by PluginMaker!
END
echo '2 passed, 0 failed'
