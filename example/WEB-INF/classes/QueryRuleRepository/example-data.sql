-- The example's stored query rules. MERGE, so that it can be run again on an open database.
MERGE INTO query_rule_set (id, name) KEY (id) VALUES ('set1', 'Storefront'), ('set2', 'Support site');
MERGE INTO query_rule_group (id, name, parent_id, parent_node_type) KEY (id) VALUES
  ('group1', 'Seasonal', 'set1', 'queryRuleSet'),
  ('group2', 'Holidays', 'group1', 'queryRuleGroup'),
  ('group3', 'Seasonal', 'set2', 'queryRuleSet');
MERGE INTO query_rule (id, name, group_id) KEY (id) VALUES
  ('rule1', 'Boost winter coats', 'group1'),
  ('rule2', 'Hide swimwear', 'group1'),
  ('rule3', 'Gift wrap banner', 'group2'),
  ('rule4', 'Returns help first', 'group3');
MERGE INTO query_rule_action (id, name) KEY (id) VALUES ('action1', 'Boost'), ('action2', 'Redirect');
MERGE INTO query_rule_pattern (id, name) KEY (id) VALUES ('pattern1', 'winter coat'), ('pattern2', 'return*');
MERGE INTO global_query_rule_set_macro (id, name) KEY (id) VALUES ('macro1', 'storeName'), ('macro2', 'supportPhone');
