-- The QueryRuleRepository's tables, one for each item type. It can be run again on an open database.
CREATE TABLE IF NOT EXISTS query_rule_set (id VARCHAR(40) PRIMARY KEY, name VARCHAR(254));
CREATE TABLE IF NOT EXISTS query_rule_group (id VARCHAR(40) PRIMARY KEY, name VARCHAR(254),
  parent_id VARCHAR(40), parent_node_type VARCHAR(20));
CREATE TABLE IF NOT EXISTS query_rule (id VARCHAR(40) PRIMARY KEY, name VARCHAR(254), group_id VARCHAR(40));
CREATE TABLE IF NOT EXISTS query_rule_action (id VARCHAR(40) PRIMARY KEY, name VARCHAR(254));
CREATE TABLE IF NOT EXISTS query_rule_pattern (id VARCHAR(40) PRIMARY KEY, name VARCHAR(254));
CREATE TABLE IF NOT EXISTS global_query_rule_set_macro (id VARCHAR(40) PRIMARY KEY, name VARCHAR(254));
